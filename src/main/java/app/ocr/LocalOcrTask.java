/*
 * Chooses between on-device and server OCR for the photo at imagePath, then passes the result on
 * through the view model. It first tests whether the source language is in
 * LanguageParser.localOcrLanguages and, if so, asks LocalModelManager whether a model is
 * available. With a model, it launches PhotoTextRecognitionJob on the IO dispatcher and waits on a
 * CancellableContinuation; a successful result is published, stored as pendingRequest, and its
 * text is language-detected before translation or a language switch. Without a model, it runs
 * PhotoPreviewLoader under a 90-second timeout and publishes that result.
 */
package app.ocr;

import android.content.Context;

import app.debug.ui.DebugSettings;
import app.session.Language;
import app.session.LanguageParser;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import ocr.local.LanguageState;
import ocr.local.LocalModelManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import analytics.Analytics;
import strings.StringDecoder;
import flows.FlowCollector;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;
import androidx.lifecycle.ViewModelKt;

/** Coroutine that runs OCR on a photo, on the device when a local model is available, otherwise on the server. */
public final class LocalOcrTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoPreviewViewModel viewModel;
    public final Context context;
    public final String imagePath;
    /**
     * Resume point: 0 on first entry, 1 after the model check, 2 after local recognition, 3 after
     * language detection, 4 after the server request.
     */
    public int label;
    /**
     * Keeps the successful local result across the language-detection suspension, because locals
     * do not survive a return from invokeSuspend.
     */
    public OCRResult ocrResult;

    public LocalOcrTask(PhotoPreviewViewModel viewModel, Context context, String imagePath, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.imagePath = imagePath;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LocalOcrTask(viewModel, context, imagePath, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LocalOcrTask) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        Context context = this.context;
        PhotoPreviewViewModel viewModel = this.viewModel;
        Object serverResult;
        serverDone:
        {
            OCRResult localOcrResult;
            Object detectedResult;
            languageDetected:
            {
                Object localResult;
                localDone:
                {
                    Object modelAvailable;
                    // Each nonzero label restores the value produced by the call that suspended
                    // and breaks to the block that continues from it; any other label throws.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                if (currentLabel != 3) {
                                    if (currentLabel != 4) {
                                        throw new IllegalStateException(StringDecoder.decode("", ""));
                                    }
                                    kotlin.ResultKt.throwOnFailure(result);
                                    serverResult = result;
                                    break serverDone;
                                }
                                localOcrResult = this.ocrResult;
                                kotlin.ResultKt.throwOnFailure(result);
                                detectedResult = result;
                                break languageDetected;
                            }
                            kotlin.ResultKt.throwOnFailure(result);
                            localResult = result;
                            break localDone;
                        }
                        kotlin.ResultKt.throwOnFailure(result);
                        modelAvailable = result;
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        DebugSettings.companion.getClass();
                        // Set before the model check, which may suspend, so that a resume enters
                        // the label 1 branch with the Boolean as result.
                        label = 1;
                        viewModel.getClass();
                        List<Language> allLanguages = LanguageParser.allLanguages;
                        Language sourceLanguage = viewModel.getSourceLanguage();
                        Intrinsics.checkNotNullParameter(sourceLanguage, StringDecoder.decode("", ""));
                        boolean isSupport = LanguageParser.localOcrLanguages.contains(sourceLanguage);
                        Logger.INSTANCE.getClass();
                        Logger.log("[OCR]: isSupportLocalOCR: isSupportLanCodeList = " + isSupport);
                        if (isSupport) {
                            LocalModelManager instance = LocalModelManager.instance;
                            LanguageState languageState = FlowCollector.getLanguageState(viewModel);
                            LanguageState param = languageState;
                            // A null language state from the view model falls back to
                            // LanguageState.DEFAULT for the model check.
                            if (languageState == null) {
                                param = LanguageState.DEFAULT;
                            }
                            modelAvailable = instance.checkModel(context, param, this);
                        } else {
                            // An unsupported source language skips the model check and forces the
                            // server path.
                            modelAvailable = Boolean.FALSE;
                        }
                        if (modelAvailable == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    if (!((Boolean) modelAvailable)) {
                        // No usable local model: recognise on the server with a timeout
                        viewModel.isTranslating = true;
                        Analytics.INSTANCE.getClass();
                        if (Analytics.isNewUser()) {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                        } else {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                        }
                        String str = imagePath;
                        PhotoPreviewLoader viewModelLoader = new PhotoPreviewLoader(viewModel, context, str, null);
                        // Set before withTimeoutOrNull so that a suspended request resumes in the
                        // label 4 branch.
                        label = 4;
                        // If PhotoPreviewLoader has not finished within 90000 ms, it is cancelled
                        // and withTimeoutOrNull returns null.
                        serverResult = kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(90000L, viewModelLoader, this);
                        if (serverResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break serverDone;
                    }
                    Analytics.INSTANCE.getClass();
                    if (Analytics.isNewUser()) {
                        Analytics.logEvent(StringDecoder.decode("", ""));
                    } else {
                        Analytics.logEvent(StringDecoder.decode("", ""));
                    }
                    Context context2 = this.context;
                    String str2 = imagePath;
                    label = 2;
                    viewModel.getClass();
                    // Local recognition resumes this coroutine through result2 instead of
                    // returning a value. So result2 wraps the intercepted continuation and is made
                    // cancellable before the job is launched.
                    Continuation delegate = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this);
                    CancellableContinuationImpl result2 = new CancellableContinuationImpl(delegate, 1);
                    result2.initCancellability();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    // Launched in the view model's scope on the IO dispatcher; result2 is handed
                    // to the job, so the outcome comes back through it.
                    kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PhotoTextRecognitionJob(context2, str2, null, result2, viewModel));
                    // getResult returns COROUTINE_SUSPENDED if result2 has not been resumed yet,
                    // otherwise the OCRResult directly.
                    localResult = result2.getResult();
                    if (localResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                localOcrResult = (OCRResult) localResult;
                if (!localOcrResult.success) {
                    MutableSharedFlow mutableStateFlow2 = viewModel.sourceLiveData;
                    Integer num2 = localOcrResult.errorCode;
                    // A local failure without a code is reported as 3984.
                    int errorCode2 = num2 != null ? num2.intValue() : 3984;
                    FlowCollector.emitState(mutableStateFlow2, viewModel, new ImgTranslateResult(false, false, null, null, Integer.valueOf(errorCode2), 12));
                    return Unit.INSTANCE;
                }
                Analytics.INSTANCE.getClass();
                Analytics.logEvent(StringDecoder.decode("", ""));
                FlowCollector.emitState(viewModel.statusLiveData, viewModel, localOcrResult);
                // pendingRequest is what OcrLanguageTask attaches to a successful translation
                // result.
                viewModel.pendingRequest = localOcrResult;
                String str3 = localOcrResult.data.text;
                // Saved before the detection call, which may suspend, and restored from this field
                // at label 3.
                this.ocrResult = localOcrResult;
                label = 3;
                detectedResult = viewModel.detectLanguage(str3, this);
                if (detectedResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            Language detectedLanguage = (Language) detectedResult;
            Logger.INSTANCE.getClass();
            Logger.log("[OCR] [LOCAL]: detected lan = " + detectedLanguage);
            // The current source language is kept when detection returns null or the same
            // language, or when canSwitchSourceLanguage rejects the detected one. Otherwise the
            // detected language is emitted and no translation starts here.
            if (detectedLanguage != null && detectedLanguage != viewModel.getSourceLanguage()) {
                if (!viewModel.canSwitchSourceLanguage(context, detectedLanguage, viewModel.getTargetLanguage())) {
                    viewModel.translateRecognizedText(context, localOcrResult.data, viewModel.getSourceLanguage());
                    return Unit.INSTANCE;
                }
                FlowCollector.emitState(viewModel.detectedLanguageLiveData, viewModel, detectedLanguage);
                return Unit.INSTANCE;
            }
            viewModel.translateRecognizedText(context, localOcrResult.data, viewModel.getSourceLanguage());
            return Unit.INSTANCE;
        }
        OCRResult serverOcrResult = (OCRResult) serverResult;
        if (serverOcrResult == null) {
            // A null result means the server request timed out
            serverOcrResult = new OCRResult(false, null, Integer.valueOf(3986), null, 10);
        }
        // A server success is emitted twice: the raw result on statusLiveData, and an
        // ImgTranslateResult wrapping it on sourceLiveData.
        if (serverOcrResult.success) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(StringDecoder.decode("", ""));
            FlowCollector.emitState(viewModel.statusLiveData, viewModel, serverOcrResult);
            FlowCollector.emitState(viewModel.sourceLiveData, viewModel, new ImgTranslateResult(true, true, null, serverOcrResult, null, 20));
        } else {
            MutableSharedFlow mutableStateFlow = viewModel.sourceLiveData;
            Integer num = serverOcrResult.errorCode;
            // A server failure without a code becomes 3985; the timeout result always carries
            // 3986.
            int errorCode = num != null ? num.intValue() : 3985;
            FlowCollector.emitState(mutableStateFlow, viewModel, new ImgTranslateResult(false, true, null, null, Integer.valueOf(errorCode), 12));
        }
        return Unit.INSTANCE;
    }
}
