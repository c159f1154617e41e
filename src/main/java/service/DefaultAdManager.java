package service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import ad.gate.InterstitialAdManager;
import ad.loader.InterstitialAdController;
import ads.AdListener;
import appcontext.AppContext;

import ads.InterstitialCallback;
import ads.RewardedCallback;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

/**
 * The app's {@link AdManager}: interstitial loads and shows go through the app's interstitial gate
 * ({@link InterstitialAdManager}: its switch, the interval between full-screen ads, a loaded ad), and
 * each callback hears once how the gate ended. Rewarded ads have no loader in the app: none shows.
 */
public final class DefaultAdManager implements AdManager {
    public int sessionCount;

    /** Tells the callback once: true when the gate's ad loaded (or closed after showing), false when it failed. */
    private static final class OneAnswer extends AdListener {
        private final Consumer<Boolean> answer;
        private boolean answered;

        OneAnswer(Consumer<Boolean> answer) {
            this.answer = answer;
        }

        // Answered on the main looper's next turn, outside the gate's loop over its listeners.
        void tell(boolean result) {
            if (!answered) {
                answered = true;
                new Handler(Looper.getMainLooper()).post(() -> answer.accept(result));
            }
        }

        @Override
        public void onAdLoaded() {
            tell(true);
        }

        @Override
        public void onAdFailed() {
            tell(false);
        }

        @Override
        public void onAdClosed() {
            tell(true);
        }
    }

    /** Adds the listener to the gate, dropping those that have answered. */
    private static void listen(InterstitialAdManager ads, OneAnswer listener) {
        ads.listeners.removeIf(old -> old instanceof OneAnswer && ((OneAnswer) old).answered);
        ads.listeners.add(listener);
    }

    @Override
    public void loadAd(Activity activity, AdLoadCallback loadCallback) {
        InterstitialAdManager ads = InterstitialAdManager.getInstance(activity);
        OneAnswer listener = loadCallback == null ? null : new OneAnswer(loadCallback::onAdLoadResult);
        if (listener != null) {
            listen(ads, listener);
        }
        ads.loadAd(activity);
        // The gate loaded nothing (switched off, within the interval): the answer is now.
        if (listener != null && !ads.loadingStarted) {
            listener.tell(ads.isReady(activity));
        }
    }

    @Override
    public void showInterstitial(Activity activity, InterstitialCallback callback, boolean isFreq) {
        InterstitialAdManager ads = InterstitialAdManager.getInstance(activity);
        if (!ads.canShow(activity)) {
            if (callback != null) {
                callback.onInterstitialFinished(false);
            }
            return;
        }
        if (callback != null) {
            listen(ads, new OneAnswer(callback::onInterstitialFinished));
        }
        ads.showAd(activity);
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
        InterstitialAdController ads = InterstitialAdController.getInstance();
        return ads != null && ads.isReady(AppContext.get());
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
