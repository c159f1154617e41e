/*
 * Receives the result of an interstitial load for one InterstitialAdItem. Each outcome first
 * updates the slot's ad, loading and loaded fields, and only then calls the slot's eventCallback,
 * if one is set. Logs go out only when CoroutineLauncher.debugMode is on.
 */
package adbase;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.loader.InterstitialAdItem;
import callbacks.AdEventCallback;
import launcher.CoroutineLauncher;

/** Ends the load of an interstitial ad: on success the slot holds the ad; either way loading ends and the listener is told. */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdItem adItem;
    public final Context context;

    public AdLoadCallback(InterstitialAdItem adItem, Context context) {
        this.adItem = adItem;
        this.context = context;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The slot is filled before the listener runs, so a listener that shows the ad right away
        // finds it.
        adItem.interstitialAd = ad;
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
        // A failed load clears any ad held before, leaving the slot empty with loaded false.
        adItem.interstitialAd = null;
        adItem.loading = false;
        adItem.loaded = false;
        // Built even without debug logging, because the listener receives it: the key, the error
        // code and the message, joined with spaces.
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
