/*
 * Drives the photo translation screen. startRecognize runs on-device OCR on an image path as a
 * coroutine task, processPhoto launches the task that turns an OCR result into translated text,
 * and the screen reads the outcome through flows built on sourceLiveData. translateTexts is the
 * suspending step in between: it calls requestTranslation with both language codes when both
 * languages are offline-supported and translateText with the target code otherwise, and a failed
 * translation ends in an empty result rather than an exception. Ad calls go to the injected ad
 * manager, and one adShown flag allows this screen a single full-screen ad.
 */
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
    /**
     * Holds the running OCR job, so startRecognize can cancel it before starting another.
     */
    public Job recognitionJob;
    /**
     * isTranslating and pendingRequest are cleared together by updateImagePath when a new photo
     * arrives.
     */
    public boolean isTranslating;
    public OCRResult pendingRequest;
    
    /**
     * All three flows are built with asLiveFlow in the constructor; sourceLiveData also feeds
     * recognitionResult, recognitionFailed and getResultShown.
     */
    public final MutableSharedFlow targetLiveData;
    public final MutableSharedFlow sourceLiveData;
    public final MutableSharedFlow statusLiveData;
    
    /**
     * Runs the OCR-to-translation task on the main dispatcher in the ViewModel's scope, so the
     * task is cancelled when the ViewModel is cleared; the call itself returns at once.
     */
    public final void processPhoto(final android.content.Context context, final OcrResultData result, final Language targetLang) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OcrLanguageTask(this, context, result, targetLang, null));
    }
    
    /**
     * The ad calls below forward unchanged to adManager, the same manager the adShown checks
     * further down ask.
     */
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
        // The preferences and languageList passed up here are the fields translateTexts reads for
        // the target language and for offline support.
        super(database, preferences, languageList, languageDataSource, translateService);
        this.adManager = adManager;
        this.sourceLiveData = FlowExtensions.asLiveFlow();
        this.targetLiveData = FlowExtensions.asLiveFlow();
        this.statusLiveData = FlowExtensions.asLiveFlow();
        getCurrentLanguage();
    }
    
    // Suspending translation of the recognized texts: offline when both languages support it, online otherwise.
    public static final Object translateTexts(PhotoPreviewViewModel model, Context context, ArrayList list, Language source, Continuation continuation) {
        // A ViewModelResumeContinuation is reused as the frame only when its label has the top bit
        // set; that bit is cleared, and what remains is the step to resume at. Any other
        // continuation, including the caller's on a first call, is wrapped in a fresh frame.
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
        // result holds the value the last suspension resumed with. Label 0 is a first entry, 1 a
        // resume after translateText, and 2 a resume after requestTranslation.
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean falseFlag = false;
        boolean trueFlag = true;
        // The labelled blocks route to the endings: onlineDone builds the translateText result,
        // offlineFailed and onlineFailed build empty results, and a successful requestTranslation
        // result is built at the end of offlineFailed's own block.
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
                            // Resuming after translateText: I$0 brings back the saved flag 1, and
                            // a failed result goes to the onlineFailed ending.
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
                        // Resuming after requestTranslation: I$0 brings back the saved flag 0.
                        offline = frame.I$0;
                        try {
                            ResultKt.throwOnFailure(result);
                        } catch (Throwable error) {
                            offlineError = error;
                            break offlineFailed;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        // The target is read from the preferences at this moment, while the source
                        // is the caller's argument.
                        Language target = model.preferences.getTargetLanguage();
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        TranslatorEngine.INSTANCE.initialize(context);
                        LanguageList languageList = model.languageList;
                        // One side lacking offline support is enough to take translateText; for
                        // example, an offline-supported source with an unsupported target still
                        // goes this way.
                        if (!languageList.isOfflineSupported(source) || !languageList.isOfflineSupported(target)) {
                            Analytics.logEvent(StringDecoder.decode("", ""));
                            try {
                                String targetCode = target.code;
                                // I$0 and label are saved before the call, so a suspended call
                                // resumes at label 1 with the flag restored.
                                frame.I$0 = 1;
                                frame.label = 1;
                                result = model.translateText(context, targetCode, list, frame);
                                // When the call suspends, the marker is returned now and this
                                // method is entered again later with the translated list in
                                // result.
                                if (result == suspended) {
                                    return suspended;
                                }
                                // The call did not suspend, so the value is already here and
                                // control jumps straight to building the result.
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
                            // Both languages are offline-supported here, so requestTranslation
                            // gets both codes, where the other branch gave only the target code.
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
                        // The first field is false on this path; the list is cast from the call's
                        // result, and a failed cast goes to the offline-failure ending.
                        translateResult = new TranslateOnceResult(offline == 0 ? false : trueFlag, texts);
                        Analytics.logEvent(StringDecoder.decode("", ""));
                        suspended = translateResult;
                        return suspended;
                    } catch (Throwable error) {
                        offlineError = error;
                    }
                }
                // Any failure on the requestTranslation path returns false with an empty list, so
                // the caller gets a result instead of the exception.
                Analytics.logEvent(StringDecoder.decode("", ""));
                return new TranslateOnceResult(false, new ArrayList<>());
            }
            try {
                List texts = (List) result;
                // online is 1 here, so this result carries true with the translated list.
                translateResult = new TranslateOnceResult(online != 0 ? true : falseFlag, texts);
                Analytics.logEvent(StringDecoder.decode("", ""));
                suspended = translateResult;
                return suspended;
            } catch (Throwable error) {
                onlineError = error;
            }
        }
        // Any failure on the translateText path returns true with an empty list, so the flag still
        // tells the caller which path was tried.
        Analytics.logEvent(StringDecoder.decode("", ""));
        return new TranslateOnceResult(true, new ArrayList<>());
    }
    
    public final void startLocalOcr(final Context context, final String input) {
        // The job is stored so startRecognize can cancel it; this launch uses the scope's own
        // dispatcher.
        this.recognitionJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalOcrTask(this, context, input, null));
    }
    
    public static final int INITIAL_STATE = 0;

    /** Emits the language detected in the recognised text, so the screen can offer it as the source. */
    public final MutableSharedFlow detectedLanguageLiveData = FlowExtensions.asLiveFlow();

    /**
     * Suspending in form (the OCR task awaits it): the language of the recognised text, or null when
     * unsure; the on-device language identification answers at once.
     */
    public final Object detectLanguage(String text, Continuation continuation) {
        // Null, empty or whitespace-only text returns null without calling the identifier.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // Candidates below 0.5 confidence are left out, and the first remaining one is taken;
            // with none left, the tag is null.
            java.util.List<com.google.mlkit.nl.languageid.IdentifiedLanguage> found =
                    new com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni().identifyPossibleLanguages(text, 0.5F);
            String tag = found.isEmpty() ? null : found.get(0).getLanguageTag();
            // A null tag and the identifier's undetermined tag both count as no answer.
            if (tag == null || com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni.UNDETERMINED_LANGUAGE_TAG.equals(tag)) {
                return null;
            }
            return app.session.LanguageParser.parse(tag);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether the pair (a detected source and the target) can be translated. */
    public final boolean canSwitchSourceLanguage(Context context, Language source, Language target) {
        // Both languages must be non-null and not the same object, and then either canTranslate or
        // canUseOnline must accept the pair.
        return source != null && target != null && source != target
                && (canTranslate(context, source, target) || canUseOnline(context, source, target));
    }

    /** Translates the recognised blocks' texts from the source and emits the result, as processPhoto does. */
    public final void translateRecognizedText(Context context, OcrResultData data, Language source) {
        processPhoto(context, data, source);
    }

    /** The same suspending translation for a plain list of texts. */
    public static final Object translateWithFallback(PhotoPreviewViewModel model, Context context, List list, Language source, Continuation continuation) {
        // translateTexts needs an ArrayList: an ArrayList is passed through as it is, and any
        // other list is copied into a new one first.
        return translateTexts(model, context, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list), source, continuation);
    }

    /** Counts of the screen's results, kept in the app's preferences. */
    public static final class Tracker {
        /**
         * The Tracker reads and writes through the prefs store of the preferences it was given.
         */
        private final app.remoteconfig.AppPreferences preferences;

        Tracker(app.remoteconfig.AppPreferences preferences) {
            this.preferences = preferences;
        }

        /** How many times a photo result was seen to its end. */
        public long getShowResultCount() {
            // This reads the count under the same key that setShowResultCount writes, so the two
            // keys must stay the same.
            return preferences.prefs.getLong(0L, "photo_show_result_count");
        }

        public void setShowResultCount(long count) {
            prefs.PreferenceStore.putLong(preferences.prefs, "photo_show_result_count", count);
        }
    }

    /**
     * tracker is created on the first getTracker call; adShown starts false and is set by
     * whichever ad check succeeds first.
     */
    private Tracker tracker;
    private boolean adShown;
    private kotlinx.coroutines.flow.StateFlow<Boolean> resultShownState;
    /** Emits true when the user asks to recognise the photo again. */
    public final MutableSharedFlow<Boolean> retakeEvent = FlowExtensions.asLiveFlow();
    /** Emits true when the recognised text is to be translated (again). */
    public final MutableSharedFlow<Boolean> translateEvent = FlowExtensions.asLiveFlow();
    /** Path of the photo being recognised. */
    public String imagePath;

    /** Translate the recognised text at once (the app's setting, on unless switched off). */
    public boolean getAutoTranslate() {
        // The setting is read again on each call, so a change applies the next time it is asked
        // for.
        return preferences.prefs.getBoolean("photo_auto_translate", true);
    }

    public Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker(preferences);
        }
        return tracker;
    }

    /** Whether this screen already showed its full-screen ad (one per screen). */
    public boolean hasShownAd() {
        return adShown;
    }

    /** A rewarded ad is ready and none was shown yet; the screen shows it now. */
    public boolean canShowRewardedAd() {
        // The check and the set happen together: the first true answer sets adShown, so every
        // later rewarded or interstitial check returns false for this ViewModel.
        if (!adShown && adManager.isRewardedLoaded()) {
            adShown = true;
            return true;
        }
        return false;
    }

    /** An interstitial ad is ready and none was shown yet; the screen shows it now. */
    public boolean canShowInterstitialAd() {
        // This check shares adShown with the rewarded one, so once either has returned true, this
        // one stays false.
        if (!adShown && adManager.isAdLoaded()) {
            adShown = true;
            return true;
        }
        return false;
    }

    /** The recognition and translation results of the photo. */
    public kotlinx.coroutines.flow.Flow<app.ocr.ImgTranslateResult> recognitionResult() {
        // Both flows derive from sourceLiveData, so they see the same emissions, one as results
        // and the other as failures.
        return app.ocr.RecognitionFlows.resultsOf(sourceLiveData);
    }

    /** True when recognising or translating the photo failed. */
    public kotlinx.coroutines.flow.Flow<Boolean> recognitionFailed() {
        return app.ocr.RecognitionFlows.failuresOf(sourceLiveData);
    }

    /** Whether a successful result is on the screen. */
    public kotlinx.coroutines.flow.StateFlow<Boolean> getResultShown() {
        if (resultShownState == null) {
            // The state is built once and cached, so all callers share one state held in the
            // ViewModel's scope.
            resultShownState = app.ocr.RecognitionFlows.shownStateOf(sourceLiveData, ViewModelKt.getViewModelScope(this));
        }
        return resultShownState;
    }

    /** A new photo on the screen: its earlier OCR result no longer applies. */
    public void updateImagePath() {
        // imagePath is left unchanged here; startRecognize sets it.
        pendingRequest = null;
        isTranslating = false;
    }

    /** Runs the OCR on the photo; the result (or the failure) comes through recognitionResult/recognitionFailed. */
    public void startRecognize(Context context, String imagePath) {
        this.imagePath = imagePath;
        // An earlier job that is still active is cancelled before the new one starts, so only one
        // OCR task runs at a time.
        Job running = recognitionJob;
        if (running != null && running.isActive()) {
            running.cancel(null);
        }
        startLocalOcr(context, imagePath);
    }

    /** Asks the screen to recognise the photo again. */
    public void requestRetake() {
        // tryEmit does not suspend, and its boolean answer is ignored, so an emission it refuses
        // is lost.
        retakeEvent.tryEmit(Boolean.TRUE);
    }

    /** Asks the screen to translate the recognised text again. */
    public void requestTranslate() {
        translateEvent.tryEmit(Boolean.TRUE);
    }

    /** The same suspending translation under the name the OCR task and its continuation call. */
    public static final Object translateWithFallback(PhotoPreviewViewModel model, Context context, ArrayList list, Language source, Continuation continuation) {
        // With an ArrayList argument, Java picks this overload over the List one, so the list goes
        // on without a copy.
        return translateTexts(model, context, list, source, continuation);
    }
}
