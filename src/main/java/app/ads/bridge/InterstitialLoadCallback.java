/*
 * Completes an Ad Manager interstitial load for a BaseCEAdxInterstitial and hands the result to
 * the mediation load callback. A failure is logged by tag and reported as an AdError. A success
 * stores the ad on the interstitial, keeps the interstitial callback returned by onSuccess, and
 * then attaches a FullScreenCallback to the ad.
 */
package app.ads.bridge;

import android.content.Context;

import app.ui.callbacks.MultiplexHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.meta.ads.internal.BaseCEAdxInterstitial;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final BaseCEAdxInterstitial interstitial;
    public final Context context;
    public final MediationAdLoadCallback callback;

    public InterstitialLoadCallback(BaseCEAdxInterstitial adxInterstitial, Context context, MediationAdLoadCallback successListener) {
        this.interstitial = adxInterstitial;
        this.context = context;
        this.callback = successListener;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError responseError) {
        MultiplexHandler.getInstance().logMessage(this.interstitial.getTag() + ":onAdFailedToLoad");
        // The AdError keeps the SDK error code, prefixes the message with the tag and uses the tag
        // as its domain. Tag "X", code 3 and message "No fill" give AdError(3, "X:No fill", "X",
        // null).
        callback.onFailure(new AdError(responseError.getCode(), this.interstitial.getTag() + ":" + responseError.getMessage(), this.interstitial.getTag(), null ));
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
        MultiplexHandler.getInstance().logMessage(this.interstitial.getTag() + ":onAdLoaded");
        // The ad is stored before onSuccess is called, so the interstitial already holds it when
        // the mediation layer receives the adapter.
        this.interstitial.mInterstitialAd = interstitialAd;
        this.interstitial.mInterstitialAdHandled = (MediationInterstitialAdCallback) callback.onSuccess(this.interstitial);
        // FullScreenCallback receives this loader and selector 2; the rewarded loader passes 1 or
        // 3 for its two adapter kinds.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 2));

    }
}
