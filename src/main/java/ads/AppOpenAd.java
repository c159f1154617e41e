/*
 * Manages one app open ad through load, show and release. Each step is logged when debugMode is on
 * and reported to the primary callback on AppUtils.sentinel, and errors go to its tertiary
 * callback. loadAd either hands off to the base class's ready path or sends an AdRequest whose
 * result arrives in AppOpenLoadCallback. showAd needs appOpenAd set and fresh, attaches a
 * FullScreenCallback and shows it. destroy clears loading, isShowing and appOpenAd so that a later
 * loadAd can start over.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.nativead.AdBase;
import adbase.AppOpenLoadCallback;
import adbase.FullScreenCallback;

import com.google.android.gms.ads.AdRequest;

import callback.Callback2;

import kotlin.jvm.internal.Intrinsics;

import hooks.AppInterface;

import ad.loader.AppOpenAdItem;

import launcher.CoroutineLauncher;

import app.misc.AppUtils;

import common.StringUtil;

import java.util.Date;

public abstract class AppOpenAd extends AdBase {
    public final String adKey;
    public final String adUnitId;
    /**
     * Set just before show is called and, within this class, cleared only by destroy; while it is
     * true, showAd refuses to show again.
     */
    public boolean isShowing;
    /**
     * Epoch milliseconds of the last successful load; this class never writes it and only
     * isAdAvailable reads it.
     */
    public long loadTimeMillis;
    /**
     * The loaded platform ad, or null when none is held; isAdAvailable and showAd both treat null
     * as nothing to show.
     */
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    
    /**
    AppOpenAd(String, String) -> void => 
        Constructor for initializing the parameters....
        
    {@param adKey => unique ad key...}
    {@param adUnitId => ad unit id for the app open ad}
    **/
    public AppOpenAd(String adKey, String adUnitId) {
        Intrinsics.checkNotNullParameter(adKey,"key");
        Intrinsics.checkNotNullParameter(adUnitId,"adId");
        // initializing....
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }
    
    /**
    getKey() -> String => 
        Return the ad unique key value
    **/
    @Override
    public final String getKey() {
        return this.adKey;
    }
    
    
    /**
    destroy(Context) -> void => 
        Method for releasing the loaded ad...
        
    {@param ctx}
    **/
    public final void destroy(Context ctx) {
        
        var sentinel = AppUtils.sentinel;
        Intrinsics.checkNotNullParameter(ctx,"context");
        // Resetting both flags and dropping appOpenAd lets the next loadAd get past its guard and
        // request a fresh ad.
        try {
            this.isShowing = false;
            this.loading = false;
            this.appOpenAd = null;
            // msg 
            String msg = this.adKey + " :destroy";
            // checking msg 
            Intrinsics.checkNotNullParameter(msg,"msg");
            if (CoroutineLauncher.debugMode)
                Log.e("ad_log", msg);

            // success instance..
            Callback2 success;
            if ((success = (Callback2) sentinel.primary) != null) {
                success.invoke(ctx,msg);
            }
        } catch(
            Throwable e
        ) {
            e.printStackTrace();
            e.printStackTrace();
            Callback2 tertiary;
            if ((tertiary = (Callback2) sentinel.tertiary) != null) {
                tertiary.invoke(ctx,e);
            }
        }
    }
    
    /**
    isAdAvailable => 
        Method which checks that an ad is loaded and not older than four hours...
    **/
    public final boolean isAdAvailable() {
        // Example: for an ad loaded at 1,000 ms this stays true until the clock reads 14,401,000
        // ms; from then on, or when appOpenAd is null, it is false and showAd declines.
        return appOpenAd != null && new Date().getTime() - this.loadTimeMillis < ((long) 14400000);
    }
    
    /**
    loadAd(Activity) -> Void => 
        Method for loading the ad....
    {@param activity => activity for loading the ad....}
    **/
    public final void loadAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // mcontext from activity
        Context mContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(mContext, "activity.applicationContext");
        // condition
        if (this.loading || isAdAvailable()) {
            return;
        }
        // When the base class reports a ready state, showReady handles it and no network request
        // is made.
        if (isReady(mContext)) {
            showReady(mContext);
            return;
        }
        String msg = StringUtil.buildMessage(new StringBuilder(), this.adKey, " start load .", "msg");
        if (CoroutineLauncher.debugMode)
            Log.e("ad_log", msg);
        Callback2 function2 = (Callback2) AppUtils.sentinel.primary;
        if (function2 != null) function2.invoke(mContext, msg);
        
        // Set before the request goes out; if it is never cleared, every later loadAd returns
        // early, and within this class only destroy clears it.
        this.loading = true;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        // The cast needs the runtime object to be an AppOpenAdItem; any other subclass throws
        // ClassCastException here, after loading has already been set to true.
        AppOpenLoadCallback appOpenLoadCallback = new AppOpenLoadCallback((AppOpenAdItem) this, mContext);
        com.google.android.gms.ads.appopen.AppOpenAd.load(mContext, this.adUnitId, request,  1, appOpenLoadCallback);
    }
    
    /**
    showAd(Activity) -> void => 
        Method for showing the ad...
    {@param activity => activity for showing the ad....}
    **/
    public final void showAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final Context c = activity.getApplicationContext();

        // Checks run in order: an ad already on screen, then a missing or expired ad; each case
        // only logs, reports and returns.
        if (isShowing) {
            String msg = this.adKey + " The app open ad is already showing.";
            Intrinsics.checkNotNullParameter(msg,"msg");
            if (CoroutineLauncher.debugMode)
                Log.e("ad_log", msg);
            if (c != null) {
                Callback2 function2 = (Callback2) AppUtils.sentinel.primary;
                if (function2 != null) function2.invoke(c, msg);
            }
            return;
        } else if (!isAdAvailable()) {
            
            // msg 
            String msg = this.adKey + " The app open ad is not ready yet.";
            Intrinsics.checkNotNullParameter(msg,"msg");
            if (CoroutineLauncher.debugMode)
                Log.e("ad_log", msg);

            if (c != null) {
                Callback2 function2 = (Callback2) AppUtils.sentinel.primary;
                if (function2 != null) function2.invoke(c, msg);
            }
            
            return;

        } else {
            String msg = this.adKey + " Will show ad.";
            Intrinsics.checkNotNullParameter(msg,"msg");
            if (CoroutineLauncher.debugMode)
                Log.e("ad_log", msg);

            if (c != null) {
                Callback2 function2 = (Callback2) AppUtils.sentinel.primary;
                if (function2 != null) function2.invoke(c, msg);
            }
            // setting the full screen callback on the loaded ad....
            com.google.android.gms.ads.appopen.AppOpenAd appOpenAdHandle = this.appOpenAd;
            if (appOpenAdHandle != null) {
                appOpenAdHandle.setFullScreenContentCallback(new FullScreenCallback(AppOpenAd.this, c, 1));
            }
            try {
                String msg3 = this.adKey + " :show";
                Intrinsics.checkNotNullParameter(msg3,"msg");
                if (CoroutineLauncher.debugMode)
                    Log.e("ad_log", msg3);

                if (c != null) {
                    Callback2 function22 = (Callback2) AppUtils.sentinel.primary;
                    if (function22 != null) {
                        function22.invoke(c, msg3);
                    }
                }
                
                
                // Flagged before show so a second showAd during display is rejected; if show
                // throws, the catch calls destroy, which clears the flag and drops the ad.
                this.isShowing = true;
                com.google.android.gms.ads.appopen.AppOpenAd appOpenAdHandle2 = this.appOpenAd;
                if (appOpenAdHandle2 != null) {
                    appOpenAdHandle2.show(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // calling tertiary
                Callback2 tertiary;
                if ((tertiary = (Callback2) AppUtils.sentinel.tertiary) != null) {
                    tertiary.invoke(c, e);
                }
                Intrinsics.checkNotNullExpressionValue(c, "context");
                destroy(c);
            }
        }
    }
    
}
