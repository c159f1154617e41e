/*
 * Holds one interstitial ad: loadAd requests it with an AdRequest and hands the result to
 * AdLoadCallback, showAd attaches a FullScreenCallback and shows it, and destroyAd drops it. The
 * shared loading flag and the interstitialAd field decide whether a new load may start. Outcomes
 * reach the base class's eventCallback as onLoadFailed or onShowResult.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.nativead.AdBase;
import adbase.AdLoadCallback;
import adbase.FullScreenCallback;

import com.google.android.gms.ads.AdRequest;

import callback.Callback2;

import callbacks.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;

import ad.loader.InterstitialAdItem;

import launcher.CoroutineLauncher;

import app.misc.AppUtils;

import common.StringUtil;

public abstract class InterstitialAd extends AdBase {
    public final String adKey;
    public final String adUnitId;
    /**
     * Null until a load delivers an ad; while it is non-null, loadAd does nothing.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    
    public InterstitialAd(String adKey, String adUnitId) {
        Intrinsics.checkNotNullParameter(adKey, "key");
        Intrinsics.checkNotNullParameter(adUnitId, "adId");
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }
    
    @Override
    public final String getKey() {
        return this.adKey;
    }
    
    public final void destroyAd() {
        try {
            com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // Detaching the callback first keeps the dropped ad from reporting events back
                // into this object.
                interstitialAd.setFullScreenContentCallback(null);
            }
            this.interstitialAd = null;
            // Clearing both fields reopens loadAd's guard.
            this.loading = false;
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
    
    /**
    loadAd => 
        Method for loading new ads....
        
    {@param ctx => activity instance}
    **/
    public final void loadAd(Activity ctx) {
        // checking activity...
        Intrinsics.checkNotNullParameter(ctx, "activity");
        // context instance...
        Context ctx2 = ctx.getApplicationContext();
        // checking ctx2.....
        Intrinsics.checkNotNullExpressionValue(ctx2, "activity.applicationContext");
        // There is no age check here, so a held ad blocks any reload until destroyAd runs.
        if (this.loading || this.interstitialAd != null) {
            return;
        } else {
            Context applicationContext = ctx2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "mContext");
            if (isReady(applicationContext)) {
                showReady(applicationContext);
            } else {
                String adId = this.adUnitId;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                this.loading = true;
                try {
                    // The cast needs the runtime object to be an InterstitialAdItem, else it
                    // throws ClassCastException, which the catch below turns into onLoadFailed.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(applicationContext, adId, requestBuilder.build(), new AdLoadCallback((InterstitialAdItem) this, applicationContext));
                } catch (Exception e) {
                    // A request that throws synchronously clears loading so a later call can
                    // retry.
                    this.loading = false;
                    e.printStackTrace();
                    AdEventCallback adEventCallback = this.eventCallback;
                    if (adEventCallback != null) {
                        adEventCallback.onLoadFailed(e.getMessage());
                    }
                }
                // Logged after the try, so the message appears whether the request started or
                // failed.
                String msg = StringUtil.buildMessage(new StringBuilder(), this.adKey, " load", "msg");
                if (CoroutineLauncher.debugMode)
                    Log.e("ad_log", msg);
                Callback2 function2 = (Callback2) AppUtils.sentinel.primary;
                if (function2 != null) function2.invoke(applicationContext, msg);
            }
        }
    }
    
    /**
    showAd(Activity) -> Void => 
        Method for showing the ad...
        
    {@param activity => activity instance for showing the ad view....}
    **/
    public final void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        
        final Context applicationContext = activity.getApplicationContext();
        // InterstitialAd instance
        final com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            // no ad to show
            AdEventCallback adEventCallback = this.eventCallback;
            // With no ad held, the caller learns of it through onShowResult(false) rather than an
            // exception.
            if (adEventCallback != null) adEventCallback.onShowResult(false);
            return;
        } else {

            // loading is cleared before show, while the held ad stays in place.
            this.loading = false;

            
            try {
                // setting full screen callback....
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, applicationContext, 0));
                // showing ad...
                interstitialAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                AdEventCallback adEventCallback2 = this.eventCallback;
                if (adEventCallback2 != null) {
                    adEventCallback2.onShowResult(false);
                }
            }
        }
    }
    

    /** Drops the held ad (the name the ad gate calls). */
    public final void destroy() {
        destroyAd();
    }
}
