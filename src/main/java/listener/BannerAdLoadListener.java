/*
 * The ads SDK calls these methods and they update the shared item's fields (adView, loading,
 * loaded) before passing the event on, so the item's state is already current when its listener
 * runs.
 */
package listener;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ad.loader.BannerAdItem;
import callbacks.AdEventCallback;
import logging.AdLogConfig;

/**
 * Hears the load of one classic banner (BannerAdController.loadAd): a loaded banner keeps its view,
 * a failed one is let go; the item's listener is told either way.
 */
public final class BannerAdLoadListener extends AdListener {
    public final BannerAdItem item;
    public final AdView adView;
    public final Context context;

    public BannerAdLoadListener(BannerAdItem item, AdView adView, Context context) {
        this.item = item;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        // The item keeps a view only after a successful load.
        item.adView = adView;
        item.loading = false;
        item.loaded = true;
        log(item.adKey + " loaded");
        // The listener is read when each event arrives, so one set after the load began still
        // hears it; when it is null the event goes unreported.
        AdEventCallback callback = item.listener;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A null error still gives a message, with an empty reason after the colon.
        String message = item.adKey + " load failed: " + (error == null ? "" : error.getMessage());
        log(message);
        // The failed banner is destroyed before loaded is cleared.
        item.destroy(context);
        item.loaded = false;
        AdEventCallback callback = item.listener;
        if (callback != null) {
            callback.onLoadFailed(message);
        }
    }

    @Override
    public void onAdClicked() {
        AdEventCallback callback = item.listener;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        AdEventCallback callback = item.listener;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    /**
     * Lines go out only while AdLogConfig.enabled is on, at error level under the tag ad_log.
     */
    private static void log(String message) {
        if (AdLogConfig.enabled) {
            Log.e("ad_log", message);
        }
    }
}
