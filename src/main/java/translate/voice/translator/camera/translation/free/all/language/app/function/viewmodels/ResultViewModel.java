/*
 * Backs the translation result screen. The translation and language behaviour comes from
 * TranslationViewModel, which gets the database, preferences, language list, language source and
 * translate service, and every ad call is forwarded unchanged to the injected ad manager. The
 * class adds no state beyond that manager reference.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import base.TranslationViewModel;

import com.raltevo.base_lib.database.AppDatabase;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

import service.AdLoadCallback;
import service.AdManager;
import app.translate2.LanguageDataSource;
import app.translate2.TranslateService;

public final class ResultViewModel extends TranslationViewModel implements AdManager {
    public final AdManager adManager;
    
    /**
     * Each ad override passes its arguments straight on, so isFreq and the callbacks mean whatever
     * the ad manager makes of them; nothing is counted or cached here.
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
    
    public ResultViewModel(
            AppDatabase database,
            LanguageList languageList,
            AppPreferences preferences,
            AdManager adManager,
            LanguageDataSource languageDataSource,
            TranslateService translateService
    ){
        // The super call puts preferences before languageList, the reverse of this constructor's
        // own parameter order, so reordering either list needs care.
        super(database, preferences, languageList, languageDataSource, translateService);
        this.adManager = adManager;
    }
    
}
