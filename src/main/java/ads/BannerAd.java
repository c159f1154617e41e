package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import app.nativead.AdBase;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import callback.Callback2;

import callbacks.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;

import hooks.AppInterface;

import launcher.CoroutineLauncher;

import app.misc.AppUtils;

/**
 * A banner ad identified by adKey and loaded from adUnitId. Its view is kept in adView until
 * destroy() clears it.
 */
public abstract class BannerAd extends AdBase {
    public final String adKey;
    public final String adUnitId;
    public AdView adView;
    
    /**
    BannerAd(String, String) -> void => 
        Constructor for initializing the parameters....
        
    {@param adKey => unique ad key...}
    {@param adUnitId => Banner ad unit id...}
    **/
    public BannerAd(String adKey, String adUnitId) {
        // checking adKey, adUnitId
        Intrinsics.checkNotNullParameter(adKey, "key");
        // Both values are checked before they are assigned, so the final fields never start out as
        // unchecked values.
        Intrinsics.checkNotNullParameter(adUnitId, "adId");
        // setting adkey and adUnitId.....
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }
    
    /**
    createBanner(Activity) -> AdSize => 
        Method for creating the banner size for the screen width and returning it....
        
    {@param activity}
    **/
    public static AdSize createBanner(Activity activity) {
        // context
        Context ctx = activity.getApplicationContext();
        // defaultDisplay instance
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        // displaymetrics
        android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
        // getting display metrics
        defaultDisplay.getMetrics(outMetrics);
        
        float widthPixels = (float) outMetrics.widthPixels;
        
        float density = outMetrics.density;
        // The width in dp is truncated, for example 1080 px at density 2.75 gives 392.
        int widthDp = (int) (widthPixels / density);
        // creating ad size data...
        AdSize banner = AdSize.BANNER;
        // The size is built from the screen width in dp computed above, so the banner follows the
        // device's current width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, widthDp);
        String msg = adSize.getHeightInPixels(ctx) + " # " + adSize.getWidthInPixels(ctx);
        // checking msg
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Logcat output only appears in debug builds. The message is still forwarded to
        // sentinel.primary in every build.
        if (CoroutineLauncher.debugMode)
            Log.e("ad_log", msg);
        
        var sentinel = AppUtils.sentinel;
        // if context is not null
        if (ctx != null) {
            
            // calling success......
            Callback2 success;
            // The application context can be null, so forwarding is skipped in that case.
            if ((success = (Callback2) sentinel.primary) != null) success.invoke(ctx, msg);
        }
        String msgLog = adSize.getWidth() + " # " + adSize.getHeight();
        // checking msg 
        Intrinsics.checkNotNullParameter(msgLog, "msg");
        
        
        if (CoroutineLauncher.debugMode)
            Log.e("ad_log", msgLog);
            
        Context ctx1 = ctx;
        // calling sentinel.primary...
        if (ctx1 != null) {
            Callback2 success;
            if ((success = (Callback2) sentinel.primary) != null) success.invoke(ctx1, msgLog);
        }
        
        return adSize;
    }
    
    @Override
    public final String getKey() {
        // unique key of ad...
        return adKey;
    }
    
    /**
    destroy(Context) -> Void => 
        Method for destroying the ad and setting variables to null....
        
    {@param ctx}
    **/
    public final void destroy(Context ctx) {
        // AppInterface instance
        var sentinel = AppUtils.sentinel;
        // checking ctx 
        Intrinsics.checkNotNullParameter(ctx,"context");
        
        // Every failure below is caught and reported through sentinel.tertiary, so destroy() never
        // throws to its caller except on a null context.
        try {
            // setting loading flag as false
            loading = false;
            
            // AdView instance
            AdView adView = this.adView;
            // calling destroy method....
            if (adView != null) {
                // If destroy() throws here, the catch block runs and adView is not cleared.
                adView.destroy();
            }
            
            // setting adview as null
            this.adView = null;
            // creating msg for destroyed ad.....
            String msg = adKey + ":destroy";
            // checking msg 
            Intrinsics.checkNotNullParameter(msg,"msg");
            if (CoroutineLauncher.debugMode)
            Log.e("ad_log", msg);
            // calling success
            Callback2 success;
            if ((success = (Callback2) sentinel.primary) != null) success.invoke(ctx, msg);
        
        } catch(
            Exception e
        ) {
            // setting ad loading as false
            loading = false;
            // loading was already cleared before the failure, so the ad can be loaded again.
            e.printStackTrace();
            // calling tertiary
            Callback2 tertiary = (Callback2) sentinel.tertiary;
            // checking the tertiary
            if (tertiary != null) {
                tertiary.invoke(ctx,e);
            }
        } 
    
    }
    
    /**
    showInContainer(Context, ViewGroup) -> Void => 
        Method for showing the ad in the given container using the adView ref....
        
    {@param ctx}
    **/
    public final void showInContainer(Context ctx, ViewGroup adMobContainer) {
    // checking ctx....
    Intrinsics.checkNotNullParameter(ctx,"context");
        // If adView is null, nothing is shown and no result is reported to eventCallback.
        try {
            View adMobAdView = this.adView;
            if (adMobAdView != null) {
                // A view that still has a parent cannot be added to another container, so it is
                // detached first. Its old parent loses all of its other children too.
                ViewGroup viewGroup = (ViewGroup) adMobAdView.getParent();
                // viewgroup check
                if (viewGroup != null) {
                    // remove views....
                    viewGroup.removeAllViews();
                }
                
                // remove all views..
                adMobContainer.removeAllViews();
                // adding the ad view
                adMobContainer.addView(adMobAdView);
                // callback instance
                AdEventCallback adEventCallback = this.eventCallback;
                
                // reporting the ad as shown
                if (adEventCallback != null) {
                    // Success is only reported after the view has actually been added.
                    adEventCallback.onShowResult(true);
                }
            }
        } catch(
            Exception e
        ) {
            // On any failure the error is reported, the ad is destroyed and the show is reported
            // as failed, in that order.
            e.printStackTrace();
            // tertiary
            Callback2 tertiary = (Callback2) AppUtils.sentinel.tertiary;
            if (tertiary != null) {
				tertiary.invoke(ctx,e);
            } 
            // destroy
            destroy(ctx);
            // eventcallback
            AdEventCallback adEventCallback2 = this.eventCallback;
            if (adEventCallback2 != null) {
                adEventCallback2.onShowResult(false);
            }
        } 
    }
}
