/*
 * Receives the result of an app open ad load for one AppOpenAdItem. It updates the slot's fields
 * and then calls its eventCallback when one is set, logging only in CoroutineLauncher.debugMode. A
 * success also stamps the load time.
 */
package adbase;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ad.loader.AppOpenAdItem;
import callbacks.AdEventCallback;
import launcher.CoroutineLauncher;

/** Ends the load of an app open ad: on success the slot holds the ad and its load time; either way loading ends and the listener is told. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdItem adItem;
    public final Context context;

    public AppOpenLoadCallback(AppOpenAdItem adItem, Context context) {
        this.adItem = adItem;
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        adItem.appOpenAd = ad;
        // Wall-clock milliseconds since the epoch, taken when the ad arrives.
        adItem.loadTimeMillis = new Date().getTime();
        adItem.loading = false;
        adItem.loaded = true;
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", adItem.adKey + " load success");
        }
        AdEventCallback callback = adItem.eventCallback;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the flags change here; appOpenAd and loadTimeMillis keep whatever they held.
        adItem.loading = false;
        adItem.loaded = false;
        // The same text is logged in debug mode and passed to onLoadFailed.
        String msg = adItem.adKey + " load failed: " + error.getCode() + " " + error.getMessage();
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", msg);
        }
        AdEventCallback callback = adItem.eventCallback;
        if (callback != null) {
            callback.onLoadFailed(msg);
        }
    }
}
