package service;

import android.app.Activity;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

/** The ads a screen's view model can load and show (the view models hand these to the app's one instance). */
public interface AdManager {
    void loadAd(Activity activity, AdLoadCallback loadCallback);

    /** Shows an interstitial if one is ready (isFreq: subject to the frequency cap); the callback is told either way. */
    void showInterstitial(Activity activity, InterstitialCallback callback, boolean isFreq);

    void showRewarded(Activity activity, RewardedCallback callback, boolean isFreq);

    void preload();

    boolean isAdLoaded();

    boolean isRewardedLoaded();

    boolean isBannerLoaded();

    boolean isNativeLoaded();

    void setSessionCount(int count);

    void showDebugAd(DebugAdActivity activity);
}
