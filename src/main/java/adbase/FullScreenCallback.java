/*
 * Forwards the show events of one full-screen ad to its slot's eventCallback, if any. Dismissal
 * and failure to show both release the slot first, setting loaded to false and destroying the ad,
 * and then notify. Showing, impressions and clicks only notify.
 */
package adbase;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AppOpenAd;
import ads.InterstitialAd;
import app.nativead.AdBase;
import callbacks.AdEventCallback;

/**
 * The events of a shown full-screen ad, for the slot that showed it: type 0 an interstitial
 * (InterstitialAd), 1 an app open ad (AppOpenAd). A dismissed or failed ad is dropped, so the slot
 * can load the next one.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdBase owner;
    public final Context context;
    public final int type;

    public FullScreenCallback(AdBase owner, Context context, int type) {
        this.owner = owner;
        this.context = context;
        this.type = type;
    }

    /**
     * With type 0, owner must be an InterstitialAd, and with any other type an AppOpenAd;
     * otherwise the cast throws ClassCastException.
     */
    private void release() {
        // Cleared before the ad is destroyed and before the listener hears of it, so the listener
        // already sees an empty slot.
        owner.loaded = false;
        if (type == 0) {
            ((InterstitialAd) owner).destroyAd();
        } else {
            ((AppOpenAd) owner).destroy(context);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        release();
        AdEventCallback callback = owner.eventCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * A failed show reports onShowResult(false) and never onAdClosed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        release();
        AdEventCallback callback = owner.eventCallback;
        if (callback != null) {
            callback.onShowResult(false);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdEventCallback callback = owner.eventCallback;
        if (callback != null) {
            // A successful show calls onAdOpened and then onShowResult(true), in that order.
            callback.onAdOpened();
            callback.onShowResult(true);
        }
    }

    @Override
    public void onAdImpression() {
        AdEventCallback callback = owner.eventCallback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        AdEventCallback callback = owner.eventCallback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
