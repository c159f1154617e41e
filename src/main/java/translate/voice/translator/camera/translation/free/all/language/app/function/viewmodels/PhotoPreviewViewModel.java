package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import analytics.Analytics;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import base.TranslationViewModel;

import com.raltevo.base_lib.database.AppDatabase;

import ocr.local.OcrResultData;

import engine.TranslatorEngine;

import events.FlowExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.session.Language;

import languages.LanguageList;

import app.ocr.LocalOcrTask;
import app.ocr.OCRResult;
import app.ocr.OcrLanguageTask;
import app.ocr.TranslateOnceResult;
import app.ocr.ViewModelResumeContinuation;

import app.remoteconfig.AppPreferences;

import service.AdLoadCallback;
import service.AdManager;
import app.translate2.LanguageDataSource;
import app.translate2.TranslateService;

import strings.StringDecoder;

public final class PhotoPreviewViewModel extends TranslationViewModel implements AdManager {
    public final AdManager adManager;
    public Job recognitionJob;
    public boolean isTranslating;
    public OCRResult pendingRequest;
    
    public final MutableSharedFlow targetLiveData;
    public final MutableSharedFlow sourceLiveData;
    public final MutableSharedFlow statusLiveData;
    
    public final void processPhoto(final android.content.Context context, final OcrResultData result, final Language targetLang) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OcrLanguageTask(this, context, result, targetLang, null));
    }
    
    @Override
    public void loadAd(final android.app.Activity activity, final AdLoadCallback loadCallback) {
        this.adManager.loadAd(activity, loadCallback);
    }
    
    @Override
    public void showInterstitial(final android.app.Activity activity, final InterstitialCallback callback, final boolean isFreq) {
        this.adManager.showInterstitial(activity, callback, isFreq);
    }
    
    @Override
    public void showRewarded(final android.app.Activity activity, final RewardedCallback callback, final boolean isFreq) {
        this.adManager.showRewarded(activity, callback, isFreq);
    }
    
    @Override
    public void preload() {
        this.adManager.preload();
    }
    
    @Override
    public boolean isAdLoaded() {
        return this.adManager.isAdLoaded();
    }
    
    @Override
    public boolean isRewardedLoaded() {
        return this.adManager.isRewardedLoaded();
    }
    
    @Override
    public boolean isBannerLoaded() {
        return this.adManager.isBannerLoaded();
    }
    
    @Override
    public boolean isNativeLoaded() {
        return this.adManager.isNativeLoaded();
    }
    
    @Override
    public void setSessionCount(final int count) {
        this.adManager.setSessionCount(count);
    }
    
    @Override
    public void showDebugAd(final translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity activity) {
        this.adManager.showDebugAd(activity);
    }
    
    public PhotoPreviewViewModel(
            AppDatabase database,
            LanguageList languageList,
            AppPreferences preferences,
            AdManager adManager,
            LanguageDataSource languageDataSource,
            TranslateService translateService
    ){
        super(database, preferences, languageList, languageDataSource, translateService);
        this.adManager = adManager;
        this.sourceLiveData = FlowExtensions.asLiveFlow();
        this.targetLiveData = FlowExtensions.asLiveFlow();
        this.statusLiveData = FlowExtensions.asLiveFlow();
        getCurrentLanguage();
    }
    
    // Suspending translation of the recognized texts: offline when both languages support it, online otherwise.
    public static final Object translateTexts(PhotoPreviewViewModel model, Context context, ArrayList list, Language source, Continuation continuation) {
        ViewModelResumeContinuation frame;
        resumed: {
            if (continuation instanceof ViewModelResumeContinuation) {
                frame = (ViewModelResumeContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            frame = new ViewModelResumeContinuation(model, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean falseFlag = false;
        boolean trueFlag = true;
        onlineFailed: {
            int online;
            TranslateOnceResult translateResult;
            Throwable onlineError;
            onlineDone: {
                offlineFailed: {
                    int offline;
                    Throwable offlineError;
                    if (label != 0) {
                        if (label == 1) {
                            online = frame.I$0;
                            try {
                                ResultKt.throwOnFailure(result);
                                break onlineDone;
                            } catch (Throwable error) {
                                onlineError = error;
                                break onlineFailed;
                            }
                        }
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        offline = frame.I$0;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable error) {
                            offlineError = error;
                            break offlineFailed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        Language target = model.preferences.getTargetLanguage();
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        TranslatorEngine.INSTANCE.initialize(context);
                        LanguageList languageList = model.languageList;
                        if (!languageList.isOfflineSupported(source) || !languageList.isOfflineSupported(target)) {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                            try {
                                String targetCode = target.code;
                                frame.I$0 = 1;
                                frame.label = 1;
                                result = model.translateText(context, targetCode, list, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                                online = 1;
                                break onlineDone;
                            } catch (Throwable error) {
                                onlineError = error;
                                break onlineFailed;
                            }
                        }
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        try {
                            String sourceCode = source.code;
                            String targetCode = target.code;
                            frame.I$0 = 0;
                            frame.label = 2;
                            result = model.requestTranslation(sourceCode, targetCode, list, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                            offline = 0;
                        } catch (Throwable error) {
                            offlineError = error;
                            break offlineFailed;
                        }
                    }
                    try {
                        List texts = (List) result;
                        translateResult = new TranslateOnceResult(offline == 0 ? false : trueFlag, texts);
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        suspended = translateResult;
                        return suspended;
                    } catch (Throwable error) {
                        offlineError = error;
                    }
                }
                Analytics.logEvent(StringDecoder.decode("", ""));
                return new TranslateOnceResult(false, new ArrayList<>());
            }
            try {
                List texts = (List) result;
                translateResult = new TranslateOnceResult(online != 0 ? true : falseFlag, texts);
                Analytics.logEvent(StringDecoder.decode("", ""));
                suspended = translateResult;
                return suspended;
            } catch (Throwable error) {
                onlineError = error;
            }
        }
        Analytics.logEvent(StringDecoder.decode("", ""));
        return new TranslateOnceResult(true, new ArrayList<>());
    }
    
    public final void startLocalOcr(final Context context, final String input) {
        this.recognitionJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalOcrTask(this, context, input, null));
    }
    
    public static final int INITIAL_STATE = 0;

    /** The same suspending translation under the name the OCR task and its continuation call. */
    public static final Object translateWithFallback(PhotoPreviewViewModel model, Context context, ArrayList list, Language source, Continuation continuation) {
        return translateTexts(model, context, list, source, continuation);
    }
}
