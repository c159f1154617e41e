package app.nativead;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.AdEventCallback;
import launcher.CoroutineLauncher;

/**
 * The base of every ad slot (banner, interstitial, app open, native): its key, whether a load is
 * in flight (loading) or an ad is held (loaded), and the listener of its events.
 */
public abstract class AdBase {
    public boolean loading;
    public boolean loaded;
    public AdEventCallback eventCallback;

    /** The slot's unique key; by default its ad name. */
    public String getKey() {
        return getAdName();
    }

    /** The slot's name in logs; by default its class name. */
    public String getAdName() {
        return getClass().getSimpleName();
    }

    public String adName() {
        return getKey();
    }

    /** The ad unit ids of the slot; none by default. */
    public String getAdUnits(Context context) {
        return "";
    }

    public String getAdUnitId(Context context) {
        return getAdUnits(context);
    }

    /**
     * True when the slot has nothing to load: no ad unit is configured for it (ads are off, as for
     * a tablet or before the ad interval has passed).
     */
    public boolean isReady(Context context) {
        return false;
    }

    /** Reports a slot that needs no load: nothing is shown, and the listener learns that no ad came. */
    public void showReady(Context context) {
        this.loading = false;
        log(adName() + " no ad to load");
        AdEventCallback callback = this.eventCallback;
        if (callback != null) {
            callback.onLoadFailed(adName() + " no ad to load");
        }
    }

    /** A native ad arrived: the slot holds it and tells its listener. */
    public void onAdLoaded(Context context, NativeAd ad) {
        this.loading = false;
        this.loaded = true;
        this.clickCount = 0;
        log(adName() + " native ad loaded");
        AdEventCallback callback = this.eventCallback;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /** Records the revenue of a paid ad event as an analytics event. */
    public void logPaidEvent(Context context, AdValue adValue, String adUnitId, String responseId, String format) {
        log(adName() + " paid event " + format + " " + adValue.getValueMicros());
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        params.putString("response_id", responseId);
        params.putString("ad_format", format);
        params.putInt("precision_type", adValue.getPrecisionType());
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putString("currency", adValue.getCurrencyCode());
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
    }

    /** Clicks on the ad now held; reset when a new ad loads. */
    public int clickCount;

    /** Records a click on the held ad. */
    public void recordClick(Context context) {
        this.clickCount++;
        log(adName() + " click " + this.clickCount);
    }

    /** A clicked ad is dropped, so the slot shows a fresh one next time. */
    public boolean shouldDestroyAd(Context context) {
        return this.clickCount > 0;
    }

    protected static void log(String msg) {
        if (CoroutineLauncher.debugMode) {
            Log.e("ad_log", msg);
        }
    }
}
