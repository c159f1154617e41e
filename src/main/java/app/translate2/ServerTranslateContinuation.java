/*
 * Runs one server translation request as a resumable coroutine: it reads the target language from
 * preferences, checks through detection that the source language can be found when the app
 * language is AUTO, then asks translateText for the server result and hands the list to the
 * callback. The label field gives the resume point, and L$0 holds the target during detection or
 * the callback during translation. Server failures are reported as -105, failed detection as -104
 * and other exceptions as -103. At the end busy is cleared and the latest request queued through
 * translateWithCallback is started.
 */
package app.translate2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.debug.ui.DebugSettings;
import app.misc.AppUtils;
import app.session.Language;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

public final class ServerTranslateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the target language during detection and the callback during translation; which one
     * depends on label.
     */
    public Object L$0;
    public int label;
    public final Context context;
    public final LanguageTranslator detector;
    public final List texts;
    public final TranslateCallback callback;

    public ServerTranslateContinuation(Context context, LanguageTranslator languageTranslator, List list,
                                       TranslateCallback translateCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.detector = languageTranslator;
        this.texts = list;
        this.callback = translateCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServerTranslateContinuation(this.context, this.detector, this.texts,
                this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServerTranslateContinuation) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        List texts = this.texts;
        TranslateCallback callback = this.callback;
        Context context = this.context;
        LanguageTranslator detector = this.detector;
        Language target = null;
        TranslateCallback pending = null;
        // label 2: resumed after language detection, label 3: resumed after server translation
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            DebugSettings.companion.load(context);
        } else if (state == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else if (state == 2) {
            target = (Language) this.L$0;
        } else if (state == 3) {
            // Resumed after translation: the callback saved before suspending is restored, since
            // locals do not survive a suspension.
            pending = (TranslateCallback) this.L$0;
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            Object translated = null;
            Exception failure = null;
            if (state == 3) {
                try {
                    // A failed server result is kept in failure instead of being thrown, so it is
                    // reported as -105 below.
                    kotlin.ResultKt.throwOnFailure(result);
                    translated = result;
                } catch (Exception e) {
                    failure = e;
                }
            } else {
                boolean detecting = state == 2;
                Object detected = result;
                if (detecting) {
                    kotlin.ResultKt.throwOnFailure(result);
                } else {
                    // The source is only compared with AUTO; when it is anything else, detection
                    // is skipped.
                    Language source = detector.translator.getAppLanguage();
                    target = detector.translator.getLocaleLanguage();
                    if (source == Language.AUTO) {
                        // Stored before the call so a resume into state 2 can recover the target.
                        this.L$0 = target;
                        this.label = 2;
                        detected = detector.fetchLanguageList(CollectionsKt.joinToString(texts, "\n", "", "", -1, "...", null), this);
                        if (detected == suspended) {
                            return suspended;
                        }
                        // Reached only when detection finished without suspending.
                        detecting = true;
                    }
                }
                // Only whether the detected language is null matters here; translateText receives
                // just the target code, and a null result returns before the queued request is
                // started.
                if (detecting && (Language) detected == null) {
                    detector.busy = false;
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    callback.onError(-104, StringDecoder.decode("", ""));
                    return unit;
                }
                pending = callback;
                try {
                    String targetCode = target.code;
                    // The callback is saved so that state 3 can report the result after
                    // resumption.
                    this.L$0 = callback;
                    this.label = 3;
                    // Suspends while the server call runs on the IO dispatcher; an exception
                    // thrown before suspending is caught as a server failure.
                    translated = detector.translateText(context, targetCode, texts, this);
                    if (translated == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
            if (failure == null) {
                List list = null;
                try {
                    // A result that is not a List makes the cast throw, which is also reported as
                    // -105.
                    list = (List) translated;
                } catch (Exception e) {
                    failure = e;
                }
                if (failure == null) {
                    // Unlike the local path, the list is passed on even when every line is blank.
                    pending.onResult(list);
                }
            }
            if (failure != null) {
                failure.printStackTrace();
                // For example, a server error with message "timeout" gives onError(-105, "server
                // translate failed: timeout").
                pending.onError(-105, "server translate failed: " + failure.getMessage());
            }
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
            // Failures outside the guarded steps, such as a failed detection result or a throwing
            // callback, are reported as -103.
            callback.onError(-103, "exception : " + th.getMessage());
        }
        // Cleared first so translateWithCallback launches the queued request instead of queuing it
        // again.
        detector.busy = false;
        Collection queued = (Collection) detector.queuedTexts;
        // Only requests queued by translateWithCallback are started here, because their callback
        // is kept in currentCallback.
        if (queued != null && !queued.isEmpty() && detector.currentCallback != null) {
            List queuedTexts = detector.queuedTexts;
            TranslateCallback queuedCallback = detector.currentCallback;
            detector.translateWithCallback(context, queuedTexts, queuedCallback);
        }
        return unit;
    }
}
