/*
 * Gives the home screen one object for languages, translation and ads. It implements all three
 * interfaces and forwards each call unchanged to the matching injected object: language lookups
 * and choices go to translationRepository, translating goes to translationService, and ads go to
 * adManager. It keeps no state of its own beyond those three references, which are fixed in the
 * constructor. The few extra methods at the end only rename or reuse those forwarded calls for the
 * screens.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import base.BaseViewModel;

import ocr.local.LanguageState;

import download.LanguageDownloadInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.session.Language;

import languages.LanguageList;

import app.ocr.ViewModelResumeContinuation;

import app.remoteconfig.AppPreferences;

import service.AdLoadCallback;
import service.AdManager;
import app.translate2.LanguageDataSource;
import app.translate2.TranslateCallback;
import app.translate2.TranslateService;

public final class HomeViewModel extends BaseViewModel implements AdManager, LanguageDataSource, TranslateService {
    public final AdManager adManager;
    public final LanguageDataSource translationRepository;
    public final TranslateService translationService;
    
    /**
     * Both language flows come straight from the repository, so a collector here sees the same
     * emissions as a collector on the repository itself.
     */
    @Override
    public SharedFlow getSourceFlow() {
        return this.translationRepository.getSourceFlow();
    }
    
    @Override
    public SharedFlow getTargetFlow() {
        return this.translationRepository.getTargetFlow();
    }
    
    @Override
    public List getLanguageList() {
        return this.translationRepository.getLanguageList();
    }
    
    /**
     * The state, the download info and the index of a language are all answered by the repository
     * for the language given; nothing is cached here.
     */
    @Override
    public LanguageState getLanguageState(final Language language) {
        return this.translationRepository.getLanguageState(language);
    }
    
    @Override
    public LanguageDownloadInfo getDownloadInfo(final Language language) {
        return this.translationRepository.getDownloadInfo(language);
    }
    
    @Override
    public int getLanguageIndex(final Language language) {
        return this.translationRepository.getLanguageIndex(language);
    }
    
    @Override
    public List getRecentLanguages() {
        return this.translationRepository.getRecentLanguages();
    }
    
    @Override
    public Language getCurrentLanguage() {
        return this.translationRepository.getCurrentLanguage();
    }
    
    @Override
    public Language getDefaultLanguage() {
        return this.translationRepository.getDefaultLanguage();
    }
    
    @Override
    public void removeLanguage(final Language language) {
        this.translationRepository.removeLanguage(language);
    }
    
    /**
     * isSource chooses which side of the pair the language and its index are saved for; the
     * repository decides what the index means.
     */
    @Override
    public void saveLanguage(final boolean isSource, final Language language, final int index) {
        this.translationRepository.saveLanguage(isSource, language, index);
    }
    
    @Override
    public void updateLanguagePair(final Language source, final Language target, final boolean isSwap) {
        this.translationRepository.updateLanguagePair(source, target, isSwap);
    }
    
    /**
     * These are suspending calls seen from Java: the Object returned is either the finished result
     * or the coroutine-suspended marker, and in the second case the result arrives later through
     * $completion.
     */
    @Override
    public java.lang.Object fetchLanguageList(final String url, final Continuation $completion) {
        return this.translationService.fetchLanguageList(url, $completion);
    }
    
    @Override
    public boolean canTranslate(final android.content.Context context, final Language source, final Language target) {
        return this.translationService.canTranslate(context, source, target);
    }
    
    /**
     * Both callback variants pass the same context, texts and callback straight through; which
     * thread the callback runs on is up to the service.
     */
    @Override
    public void translateInBackground(final android.content.Context context, final List texts, final TranslateCallback callback) {
        this.translationService.translateInBackground(context, texts, callback);
    }
    
    @Override
    public void translateWithCallback(final android.content.Context context, final List texts, final TranslateCallback callback) {
        this.translationService.translateWithCallback(context, texts, callback);
    }
    
    @Override
    public java.lang.Object translateText(final android.content.Context context, final String languageCode, final List texts, final Continuation $completion) {
        return this.translationService.translateText(context, languageCode, texts, $completion);
    }
    
    /**
     * Unlike translateText, this takes API codes rather than a single language code, and its
     * continuation must be a ViewModelResumeContinuation.
     */
    @Override
    public java.lang.Object requestTranslation(final String sourceApiCode, final String targetApiCode, final java.util.ArrayList texts, final ViewModelResumeContinuation $completion) {
        return this.translationService.requestTranslation(sourceApiCode, targetApiCode, texts, $completion);
    }
    
    /**
     * isFreq is passed on untouched, so any frequency rule lives in the ad manager, not here.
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
    
    /**
     * The count goes straight to the ad manager; release() below sends 0 through this same call.
     */
    @Override
    public void setSessionCount(final int count) {
        this.adManager.setSessionCount(count);
    }
    
    @Override
    public void showDebugAd(final translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity activity) {
        this.adManager.showDebugAd(activity);
    }
    
    /**
     * The preferences and language list go to the base class, and the other three are kept as the
     * delegates that every override uses.
     */
    public HomeViewModel(
            AdManager adManager,
            AppPreferences preferences,
            LanguageList languageList,
            LanguageDataSource translationRepository,
            TranslateService translationService
    ){
        super(preferences, languageList);
        this.adManager = adManager;
        this.translationRepository = translationRepository;
        this.translationService = translationService;
    }

    /** A flow whose every value makes the text screen check the network again: the source-language changes. */
    public SharedFlow getTextFlow() {
        // This is the same flow as getSourceFlow(), under the name the text screen collects.
        return getSourceFlow();
    }

    /** The target-language changes, on which the text screen checks the network too. */
    public SharedFlow getNetworkFlow() {
        return getTargetFlow();
    }

    /** The language the home screen works in now (the camera checks it is supported). */
    public Language currentLanguage() {
        // Plain alias of getCurrentLanguage(), which the repository answers.
        return getCurrentLanguage();
    }

    /** Loads the home ad again (after the ad settings changed); the callback, when given, hears how it ends. */
    public void refresh(final android.app.Activity activity, final AdLoadCallback loadCallback) {
        // Same forwarding as loadAd(); the callback is passed on exactly as received.
        this.adManager.loadAd(activity, loadCallback);
    }

    /** Called as the home screen closes: the ad session count of this visit ends. */
    public void release() {
        // Sends 0 through the same path as setSessionCount(int).
        this.adManager.setSessionCount(0);
    }
}
