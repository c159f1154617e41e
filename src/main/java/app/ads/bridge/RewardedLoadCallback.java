/*
 * Completes a rewarded ad load for one of two adapter kinds and reports the result to the
 * mediation load callback. On success, handleAdLoaded stores the ad on the adapter, keeps the
 * rewarded callback returned by onSuccess, and installs a FullScreenCallback. On failure the
 * adapter's tag is logged and an AdError is reported.
 */
package app.ads.bridge;

import android.content.Context;

import app.ui.callbacks.MultiplexHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxRewarded;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * A value of 0 selects BaseCEAdRewarded and any other value selects BaseCEAdxRewarded. The
     * adapter must match this value, or the casts throw.
     */
    public final int adType;
    public final BaseCEAdapter adapter;
    public final Context context;
    public final MediationAdLoadCallback callback;

    public RewardedLoadCallback(BaseCEAdapter baseCEAdapter, Context context, MediationAdLoadCallback successListener, int i) {
        this.adType = i;
        this.adapter = baseCEAdapter;
        this.context = context;
        this.callback = successListener;
    }

    /**
     * Stores the ad on the adapter before calling onSuccess and keeps the returned
     * MediationRewardedAdCallback. It then attaches a FullScreenCallback with selector 1 for
     * BaseCEAdRewarded or 3 for BaseCEAdxRewarded.
     */
    public final void handleAdLoaded(RewardedAd rewardedAd) {
        final int index = this.adType;
        final MediationAdLoadCallback successListener = this.callback;
        final BaseCEAdapter adapter = this.adapter;
        if ( index == 0 ) {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdRewarded)adapter).getTag() + ":onAdLoaded");
            ((BaseCEAdRewarded)adapter).mRewardedAd = rewardedAd;
            ((BaseCEAdRewarded)adapter).mRewardedHandled = (MediationRewardedAdCallback) successListener.onSuccess(adapter);
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
        } else {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxRewarded)adapter).getTag() + ":onAdLoaded");
            ((BaseCEAdxRewarded)adapter).mRewardedAd = rewardedAd;
            ((BaseCEAdxRewarded)adapter).mRewardedAdHandled = (MediationRewardedAdCallback) successListener.onSuccess(adapter);
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(this, 3));
        }
    }
    @Override
    public final void onAdFailedToLoad(final LoadAdError responseError) {
        final String errorMsg = responseError.getMessage();
        final int errorCode = responseError.getCode();

        final int index = this.adType;
        final MediationAdLoadCallback successListener = this.callback;
        final BaseCEAdapter adapter = this.adapter;
        if ( index == 0 ) {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdRewarded)adapter).getTag() + ":onAdFailedToLoad");
            // Both branches build the same AdError from the SDK code, a tag-prefixed message and
            // the tag as domain. Tag "X", code 3 and message "No fill" give AdError(3, "X:No
            // fill", "X", null).
            successListener.onFailure(new AdError(errorCode, adapter.getTag()+":"+errorMsg, adapter.getTag(), null) );

        } else {
            MultiplexHandler.getInstance().logMessage(((BaseCEAdxRewarded)adapter).getTag() + ":onAdFailedToLoad");
            successListener.onFailure(new AdError(errorCode, adapter.getTag()+":"+errorMsg, adapter.getTag(), null) );

        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Both branches make the same call, because handleAdLoaded does the adType dispatch
        // itself.
        if ( adType == 0 ) {
            handleAdLoaded( rewardedAd );
        } else {
            handleAdLoaded( rewardedAd );

        }

    }
}
