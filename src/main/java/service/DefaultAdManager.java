package service;

import android.app.Activity;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

/**
 * The app's {@link AdManager} over the ads SDK: as the SDK here (its stand-in) fills no ad, a load
 * ends as not loaded and a show as not shown, and every callback is told so.
 */
public final class DefaultAdManager implements AdManager {
    public int sessionCount;

    @Override
    public void loadAd(Activity activity, AdLoadCallback loadCallback) {
        if (loadCallback != null) {
            loadCallback.onAdLoadResult(false);
        }
    }

    @Override
    public void showInterstitial(Activity activity, InterstitialCallback callback, boolean isFreq) {
        if (callback != null) {
            callback.onInterstitialFinished(false);
        }
    }

    @Override
    public void showRewarded(Activity activity, RewardedCallback callback, boolean isFreq) {
        if (callback != null) {
            callback.onRewardedFinished(false);
        }
    }

    @Override
    public void preload() {
    }

    @Override
    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public boolean isRewardedLoaded() {
        return false;
    }

    @Override
    public boolean isBannerLoaded() {
        return false;
    }

    @Override
    public boolean isNativeLoaded() {
        return false;
    }

    @Override
    public void setSessionCount(int count) {
        this.sessionCount = count;
    }

    @Override
    public void showDebugAd(DebugAdActivity activity) {
    }
}
