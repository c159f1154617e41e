/*
 * Backs the settings screen. The base behaviour comes from BaseViewModel with the preferences and
 * language list, and every AdManager call is forwarded unchanged to the injected manager. Two
 * additions give a two-argument interstitial call and the preferences for feedback.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import base.BaseViewModel;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

import service.AdLoadCallback;
import service.AdManager;

public final class SettingViewModel extends BaseViewModel implements AdManager {
    public final AdManager adManager;
    
    /**
     * The overrides keep no state of their own; loading, showing and every loaded check are
     * answered by adManager.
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
    
    /**
     * pref and listOfLanguage go to the base class, and getFeedbackInfo later reads the
     * preferences back from it.
     */
    public SettingViewModel(AppPreferences pref, LanguageList listOfLanguage, AdManager adManager){
        super(pref, listOfLanguage);
        this.adManager = adManager;
    }
    

    /** Shows the interstitial without frequency capping. */
    public void showInterstitial(final android.app.Activity activity, final InterstitialCallback callback) {
        // This calls the three-argument override above, so it still ends at
        // adManager.showInterstitial, with false as the last argument.
        showInterstitial(activity, callback, false);
    }

    /** The preferences the feedback screen is sent with (read as {@code feedbackInfo}). */
    public final AppPreferences getFeedbackInfo() {
        // Returns the same preferences object the base class holds, not a copy, so this view model
        // and the feedback screen share one instance.
        return this.preferences;
    }
}
