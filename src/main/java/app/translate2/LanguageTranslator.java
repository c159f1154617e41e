/*
 * Coordinates translation requests: it launches one coroutine at a time for local or server
 * translation, keeps only the latest request that arrives while one is running, and wraps
 * on-device language identification and server translation as suspending calls. The busy flag and
 * the queued fields are shared with DetectTranslateContinuation and ServerTranslateContinuation,
 * which clear busy and start the queued request when they finish. Local requests keep their
 * waiting callback in queuedCallback and server requests in currentCallback, while both share
 * queuedTexts. Language preferences come from the AppPreferences field and supported-language
 * checks from the LanguageList field.
 */
package app.translate2;

import android.content.Context;
import android.text.TextUtils;

import app.debug.ui.DebugSettings;
import app.remoteconfig.AppPreferences;
import app.session.Language;
import app.translate.ads.AdTranslateHelper;

import com.google.android.gms.internal.mlkit_language_id_common.zzhv;
import com.google.android.gms.internal.mlkit_language_id_common.zzhw;
import com.google.android.gms.internal.mlkit_language_id_common.zzir;
import com.google.android.gms.internal.mlkit_language_id_common.zzlc;
import com.google.android.gms.internal.mlkit_language_id_common.zzlf;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import com.google.mlkit.nl.languageid.internal.IdentifyCallable;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import strings.StringDecoder;

import failurelisteners.FailureListenerAdapter;

import functions.FunctionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;


import languages.LanguageList;




import successlisteners.SuccessListenerAdapter;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.text.StringsKt;

import com.google.android.gms.common.internal.Preconditions;

public final class LanguageTranslator implements TranslateService, TranslatorApi {
    public final LanguageList modelManager;
    public final AppPreferences translator;
    /**
     * True while a run is active; set when a run is launched and cleared by the coroutine when it
     * ends.
     */
    public boolean busy;
    /**
     * Texts of the request waiting for the current run, or null when nothing waits; local and
     * server requests share this one slot.
     */
    public List queuedTexts;
    /**
     * Callback of the waiting server request, read by ServerTranslateContinuation when it
     * finishes.
     */
    public TranslateCallback currentCallback;
    /**
     * Callback of the waiting local request, read by DetectTranslateContinuation when it finishes.
     */
    public TranslateCallback queuedCallback;

    public LanguageTranslator(AppPreferences appPreferences, LanguageList languageList) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.translator = appPreferences;
        this.modelManager = languageList;
    }

    @Override
    public final void translateInBackground(Context context, List list, TranslateCallback translateCallback) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // while a run is active only the latest request is kept and started afterwards
        if (this.busy) {
            // A newer request replaces any earlier waiting one, so only the latest is run and the
            // replaced request gets no callback.
            this.queuedTexts = list;
            this.queuedCallback = translateCallback;
            return;
        }
        // Clearing the queue before launching keeps the finishing run from starting the same texts
        // again.
        this.queuedTexts = null;
        this.busy = true;
        // Launched on a fresh MainScope with the default start, so the coroutine runs on the main
        // dispatcher.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DetectTranslateContinuation(context, this, list, translateCallback, null));
    }

    @Override
    public final boolean canTranslate(Context context, Language from, Language to) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        LanguageList currentManager = this.modelManager;
        DebugSettings.companion.load(context);
        // Both languages must be in the supported list for translation to be allowed.
        return currentManager.isSupported(from) && currentManager.isSupported(to);
    }

    @Override
    public final Object translateText(Context context, String targetCode, List texts, Continuation completion) {
        // The caller suspends on this continuation, which is handed to ServerTranslateCoroutine
        // launched on the IO dispatcher.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        cancellableContinuation.initCancellability();
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ServerTranslateCoroutine(this, texts, context, targetCode, cancellableContinuation, null));
        // Returns the suspended marker until the continuation is resumed, or the value if it was
        // already resumed.
        return cancellableContinuation.getResult();
    }

    @Override
    public final Object requestTranslation(String sourceCode, String targetCode, ArrayList texts, app.ocr.ViewModelResumeContinuation continuation) {
        // Passes straight through to the same local translator that DetectTranslateContinuation
        // uses.
        return AdTranslateHelper.eighthHelper.translateLocally(sourceCode, targetCode, texts, continuation);
    }

    @Override
    public final Object fetchLanguageList(String str, Continuation completion) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // Blank text resumes with null, which both coroutines treat as failed detection and report
        // as -104.
        if (StringsKt.isBlank(str)) {
            continuation.resumeWith(null);
        } else if (TextUtils.isDigitsOnly(str)) {
            continuation.resumeWith(Language.DEFAULT);
        } else {
            TranslateResultHandler handler = new TranslateResultHandler(continuation);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // A confidence threshold of 0.01 accepts almost any guess scoring above one percent.
            Float threshold = 0.01F;
            LanguageIdentificationOptions confidenceThreshold = new LanguageIdentificationOptions(threshold, null);
            StringDecoder.decode("", "");
            // The identifier is assembled from the shared ML Kit factory's model, executor and
            // logger.
            LanguageIdentifierImpl.Factory factory = MlKitContext.getInstance().get(LanguageIdentifierImpl.Factory.class);
            LanguageIdentificationJni model = factory.model;
            Executor executor = (Executor) factory.executors.provider.get();
            zzlc logger = factory.logger;
            LanguageIdentifierImpl identifier = new LanguageIdentifierImpl(confidenceThreshold, model, logger, executor);
            // log the creation of the on-device identifier
            zzhw event = new zzhw();
            event.zzc(identifier.g);
            zzir identifyOptions = new zzir();
            identifyOptions.zzf(LanguageIdentifierImpl.e(threshold));
            event.zze(identifyOptions.zzi());
            logger.zzc(zzlf.zzg(event, 1), zzhv.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE);
            AtomicReference modelRef = identifier.e;
            ((LanguageIdentificationJni) modelRef.get()).pin();
            StringDecoder.decode("", "");
            LanguageIdentificationJni current = (LanguageIdentificationJni) modelRef.get();
            // Throws IllegalStateException if the model reference is already null.
            Preconditions.checkState(current != null, "LanguageIdentification has been closed");
            boolean notLoaded = !current.isLoaded();
            // Identification runs on the factory executor once the model is loaded, and can be
            // cancelled through the identifier's token.
            Task task = current.callAfterLoad(executor, new IdentifyCallable(identifier, current, str, notLoaded), identifier.f.getToken());
            FunctionAdapter adapter = new FunctionAdapter(handler, 6);
            SuccessListenerAdapter successListener = new SuccessListenerAdapter(1, adapter);
            // Success is delivered on the main thread, and both success and failure reach the
            // TranslateResultHandler that wraps the continuation.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            task.addOnFailureListener(new FailureListenerAdapter(handler, 1));
        }
        // Returns the value directly when an early branch already resumed the continuation,
        // otherwise the suspended marker.
        return continuation.getResult();
    }

    @Override
    public final void translateWithCallback(Context context, List texts, TranslateCallback callback) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // while a run is active only the latest request is kept and started afterwards
        if (this.busy) {
            // Unlike translateInBackground, the waiting callback goes to currentCallback, which
            // ServerTranslateContinuation reads when it finishes.
            this.queuedTexts = texts;
            this.currentCallback = callback;
            return;
        }
        this.queuedTexts = null;
        this.busy = true;
        // Launched on a fresh MainScope; the server call itself moves to the IO dispatcher inside
        // translateText.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServerTranslateContinuation(context, this, texts, callback, null));
    }
}
