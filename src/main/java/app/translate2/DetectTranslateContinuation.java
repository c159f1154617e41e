/*
 * Runs one on-device translation request as a resumable coroutine: it reads the source and target
 * languages from the translator's preferences, detects the source from the joined texts when the
 * app language is AUTO, then translates the texts locally and reports the outcome through the
 * callback. The label field records where to resume: 0 is a fresh start, 2 follows detection with
 * the target held in L$0, and 3 follows translation. Every exit clears the translator's busy flag,
 * and the paths that reach the end also start the newest request queued by translateInBackground,
 * so local requests run one at a time.
 */
package app.translate2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.debug.ui.DebugSettings;
import app.misc.AppUtils;
import app.session.Language;
import app.translate.ads.AdTranslateHelper;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.Analytics;

import kotlin.text.StringsKt;

/**
 * Holds the request inputs for the whole run; create copies them into a fresh instance, so each
 * launch gets its own resume state.
 */
public final class DetectTranslateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Target language kept across the detection suspension and set back to null before translation
     * starts.
     */
    public Language L$0;
    /**
     * Resume point of the state machine; any value other than 0 to 3 makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final Context context;
    public final LanguageTranslator detector;
    public final List texts;
    public final TranslateCallback callback;

    public DetectTranslateContinuation(Context context, LanguageTranslator languageTranslator, List list,
                                       TranslateCallback translateCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.detector = languageTranslator;
        this.texts = list;
        this.callback = translateCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same inputs and the given completion; the scope argument
        // is not used.
        return new DetectTranslateContinuation(this.context, this.detector, this.texts, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point used by launch: creates a fresh instance and runs it from label 0 with Unit
        // as the initial result.
        return ((DetectTranslateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        List texts = this.texts;
        Context context = this.context;
        TranslateCallback callback = this.callback;
        LanguageTranslator detector = this.detector;
        // label 2: resumed after language detection, label 3: resumed after translation
        if (state == 0) {
            // A fresh start rethrows a failed incoming result, then loads debug settings before
            // any work.
            kotlin.ResultKt.throwOnFailure(result);
            DebugSettings.companion.load(context);
        } else if (state == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else if (state != 2 && state != 3) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        try {
            Object translated;
            if (state == 3) {
                kotlin.ResultKt.throwOnFailure(result);
                // Resumed with the local translation result, so detection and translation are
                // skipped and only the line check runs.
                translated = result;
            } else {
                Language source;
                Language target;
                Object detected = null;
                boolean detecting;
                if (state == 2) {
                    // Resumed after detection: the target saved before suspending is restored, and
                    // the incoming result is the detected language.
                    target = this.L$0;
                    kotlin.ResultKt.throwOnFailure(result);
                    detected = result;
                    source = null;
                    detecting = true;
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    Analytics.logEvent(StringDecoder.decode("", ""));
                    source = detector.translator.getAppLanguage();
                    target = detector.translator.getLocaleLanguage();
                    // Detection is needed only when the stored app language is AUTO; otherwise
                    // that stored language is the source.
                    detecting = source == Language.AUTO;
                    if (detecting) {
                        // Target and label are stored before the call because, if it suspends, the
                        // resume into state 2 can recover only these fields.
                        this.L$0 = target;
                        this.label = 2;
                        // Texts are joined with newlines into one string, for example ["Hi",
                        // "there"] becomes "Hi\nthere"; a limit of -1 means nothing is cut off.
                        detected = detector.fetchLanguageList(CollectionsKt.joinToString(texts, "\n", "", "", -1, "...", null), this);
                        // When detection completes without suspending, its result is used at once
                        // in this same call.
                        if (detected == suspended) {
                            return suspended;
                        }
                    }
                }
                if (detecting) {
                    source = (Language) detected;
                    // A null detection, such as for blank text, ends the run with error -104; busy
                    // is cleared, but the queued request is not started on this path.
                    if (source == null) {
                        detector.busy = false;
                        callback.onError(-104, StringDecoder.decode("", ""));
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        return unit;
                    }
                }
                String sourceCode = source.code;
                String targetCode = target.code;
                // The target code is already read, so L$0 is released; state 3 needs only the
                // incoming result.
                this.L$0 = null;
                this.label = 3;
                translated = AdTranslateHelper.eighthHelper.translateLocally(sourceCode, targetCode, texts, this);
                if (translated == suspended) {
                    return suspended;
                }
            }
            // The cast throws if the result is not an ArrayList, and the catch below reports that
            // as error -103.
            ArrayList list = (ArrayList) translated;
            // succeed only if at least one translated line is not blank
            boolean hasText = false;
            for (Object item : list) {
                if (!StringsKt.isBlank((String) item)) {
                    hasText = true;
                    break;
                }
            }
            // For example ["", "  "] yields error -103, while ["", "Hola"] passes the whole list,
            // blank entries included, to onResult.
            if (hasText) {
                callback.onResult(list);
            } else {
                callback.onError(-103, StringDecoder.decode("", ""));
            }
            Analytics.logEvent(StringDecoder.decode("", ""));
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
            // Exceptions from detection, translation or the callbacks all end here and are
            // reported as -103 with their message.
            callback.onError(-103, "exception : " + th.getMessage());
            Analytics.logEvent(StringDecoder.decode("", ""));
        }
        // Cleared before checking the queue so translateInBackground launches the queued request
        // instead of queuing it again.
        detector.busy = false;
        Collection queued = (Collection) detector.queuedTexts;
        // Only a non-empty queued list with a local callback is started; translateInBackground
        // sets queuedTexts back to null as it launches.
        if (queued != null && !queued.isEmpty() && detector.queuedCallback != null) {
            List queuedTexts = detector.queuedTexts;
            TranslateCallback queuedCallback = detector.queuedCallback;
            detector.translateInBackground(context, queuedTexts, queuedCallback);
        }
        return unit;
    }
}
