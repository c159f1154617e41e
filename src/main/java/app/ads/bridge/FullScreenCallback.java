/*
 * Logs each event of a shown full-screen ad with its adapter's tag, then passes it on to the
 * mediation callback that the adapter holds. The type picks both the class the owner is cast to
 * and the adapter field that is read. Callbacks are looked up again on every event, so one set on
 * the adapter after this object is built is still reached.
 */
package app.ads.bridge;

import app.ui.callbacks.MultiplexHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxInterstitial;
import com.meta.ads.internal.BaseCEAdxRewarded;

/**
 * Forwards the events of a shown full-screen ad to the mediation callback the adapter got from
 * onSuccess. The type says which load callback owns it: 1 a rewarded ad (RewardedLoadCallback,
 * BaseCEAdRewarded), 2 an Adx interstitial (InterstitialLoadCallback), 3 an Adx rewarded ad
 * (RewardedLoadCallback, BaseCEAdxRewarded).
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object owner;
    public final int type;

    public FullScreenCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Type 2 reads the interstitial from an InterstitialLoadCallback, and every other type reads
     * the adapter of a RewardedLoadCallback. An owner that does not match its type fails with a
     * ClassCastException.
     */
    private BaseCEAdapter adapter() {
        if (this.type == 2) {
            return ((InterstitialLoadCallback) this.owner).interstitial;
        }
        return ((RewardedLoadCallback) this.owner).adapter;
    }

    /**
     * Any type other than 1 or 2 falls to the default case and is read as a BaseCEAdxRewarded. The
     * field may still be null when the adapter has not set it.
     */
    private MediationAdCallback handled() {
        switch (this.type) {
            case 1:
                return ((BaseCEAdRewarded) adapter()).mRewardedHandled;
            case 2:
                return ((BaseCEAdxInterstitial) adapter()).mInterstitialAdHandled;
            default:
                return ((BaseCEAdxRewarded) adapter()).mRewardedAdHandled;
        }
    }

    /**
     * The log line is the tag, a colon and the event name, for example "tag:onAdClicked".
     */
    private void log(String event) {
        MultiplexHandler.getInstance().logMessage(adapter().getTag() + ":" + event);
    }

    @Override
    public final void onAdClicked() {
        log("onAdClicked");
        MediationAdCallback callback = handled();
        // With no callback set yet, the event is only logged.
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        log("onAdDismissedFullScreenContent");
        MediationAdCallback callback = handled();
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        log("onAdFailedToShowFullScreenContent");
        MediationAdCallback callback = handled();
        // onAdFailedToShow belongs to the interstitial and rewarded sub-interfaces, not to
        // MediationAdCallback, so the callback is tested against each one. A null callback fails
        // both tests and the failure is only logged.
        if (callback instanceof MediationInterstitialAdCallback) {
            ((MediationInterstitialAdCallback) callback).onAdFailedToShow(error);
        } else if (callback instanceof MediationRewardedAdCallback) {
            ((MediationRewardedAdCallback) callback).onAdFailedToShow(error);
        }
    }

    @Override
    public final void onAdImpression() {
        log("onAdImpression");
        MediationAdCallback callback = handled();
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        log("onAdShowedFullScreenContent");
        MediationAdCallback callback = handled();
        if (callback != null) {
            callback.onAdOpened();
        }
    }
}
