/*
 * An AdManager that adds no behaviour of its own: each method passes its arguments to the delegate
 * and returns the delegate's answer. The no-argument constructor supplies a fresh
 * DefaultAdManager; the other accepts any AdManager, so a different one can be injected.
 */
package app.translate2;

import android.app.Activity;

import ads.InterstitialCallback;
import ads.RewardedCallback;
import service.AdLoadCallback;
import service.AdManager;
import service.DefaultAdManager;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

/**
 * The ads the translation screens' view models load and show, as the view-model factory hands them
 * over (one per app, from the component); every call goes to the app's {@link DefaultAdManager}.
 */
public final class TranslationRepository implements AdManager {
    /**
     * The only state; set once in the constructor and never replaced, so load and show calls and
     * the loaded checks all reach the same manager.
     */
    private final AdManager delegate;

    public TranslationRepository() {
        this(new DefaultAdManager());
    }

    /**
     * Not null-checked here; a null delegate fails on the first forwarded call.
     */
    public TranslationRepository(AdManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadAd(Activity activity, AdLoadCallback loadCallback) {
        delegate.loadAd(activity, loadCallback);
    }

    @Override
    public void showInterstitial(Activity activity, InterstitialCallback callback, boolean isFreq) {
        delegate.showInterstitial(activity, callback, isFreq);
    }

    @Override
    public void showRewarded(Activity activity, RewardedCallback callback, boolean isFreq) {
        delegate.showRewarded(activity, callback, isFreq);
    }

    @Override
    public void preload() {
        delegate.preload();
    }

    @Override
    public boolean isAdLoaded() {
        return delegate.isAdLoaded();
    }

    @Override
    public boolean isRewardedLoaded() {
        return delegate.isRewardedLoaded();
    }

    @Override
    public boolean isBannerLoaded() {
        return delegate.isBannerLoaded();
    }

    @Override
    public boolean isNativeLoaded() {
        return delegate.isNativeLoaded();
    }

    @Override
    public void setSessionCount(int count) {
        delegate.setSessionCount(count);
    }

    @Override
    public void showDebugAd(DebugAdActivity activity) {
        delegate.showDebugAd(activity);
    }
}
