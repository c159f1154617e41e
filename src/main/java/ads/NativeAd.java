package ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.nativead.AdBase;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import callback.Callback2;

import callbacks.AdEventCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzcat;

import hooks.AppInterface;

import launcher.CoroutineLauncher;

import app.misc.AppUtils;

import transport.storage.SqliteTransportTask;

/**
 * A native ad, loaded through an AdLoader.Builder and shown by putting adView into a container.
 */
public abstract class NativeAd extends AdBase {
    public final String adKey;
    public final String adUnitId;
    public int adChoicesPlacement;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public NativeAdView adView;
    /** Hears how this native ad loads and is clicked (set by its controller, read by the ad-event listener). */
    public callbacks.AdEventCallback listener;
    public final int mediaAspect;
    
    /**
    NativeAd(int, String, String) -> void => 
        Constructor for initializing the parameters....
        
    {@param adKey => unique ad key...}
    **/
    public NativeAd(int mediaAspect, String adKey, String adUnitId) {
        this.mediaAspect = mediaAspect;
        // checking adKey parameter..
        Intrinsics.checkNotNullParameter(adKey,"key");
        // checking adunit id.....
        Intrinsics.checkNotNullParameter(adUnitId,"adId");
        // The placement is read only when loadNativeAd runs, so changing it before that call takes
        // effect.
        this.adChoicesPlacement = 1;
        // initializing adkey and ad id
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }
    
    @Override
    public final String getKey() {
        // returning ad unique key....
        return adKey;
    }
    
    /**
    destroy(Context) -> void => 
        Method for destroying the ad and setting values to null.....
        
    {@param ctx}
    **/
    public final void destroy(Context ctx) {
        // app interface
        var sentinel = AppUtils.sentinel;
        
        Intrinsics.checkNotNullParameter(ctx,"context");
        try {
           // loading as false.
            loading = false;
            // The reference is cleared only after destroy() returns. If destroy() throws, nativeAd
            // keeps the handle.
            com.google.android.gms.ads.nativead.NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                // destroy....
                nativeAd.destroy();
                // setting it as null.....
                this.nativeAd = null;	
            }
            
            // adView is cleared on both the success and the failure path.
            adView = null;
            
            // ad unique key with string.
            String msg = adKey + ":destroy";
            
            Intrinsics.checkNotNullParameter(msg,"msg");
            
            if (CoroutineLauncher.debugMode)
                Log.e("ad_log", msg);
            
            // calling success....
            Callback2 success;
            if ((success = (Callback2) sentinel.primary)  != null) {
                success.invoke(ctx,msg);
            }
            
        } catch(
            Exception e
        ) {   
            e.printStackTrace();
            e.printStackTrace();
			// calling tertiary....
            Callback2 tertiary;
            if ((tertiary = (Callback2) sentinel.tertiary) != null) {
                tertiary.invoke(ctx,e);
            }
            adView = null;	
        }
    }
    
    /**
    loadNativeAd(Context, AdLoader.Builder) -> void => 
        Method for loading the native ad using the loader instance....
        
    {@param ctx => Context for loading}
    {@param adLoader => loader used for requesting the native ad}
    **/
    public final void loadNativeAd(Context ctx, AdLoader.Builder adLoader) {
        Context applicationContext = ctx.getApplicationContext();
        // The listener is installed before the loader is built, so the listener receives the
        // result of this request.
        adLoader.forNativeAd(new SqliteTransportTask( 
            this,
            applicationContext, null,9
        ));
        int adChoicesPlacement = this.adChoicesPlacement;
        try {
            // If setting the options fails, the error is logged and the request still goes out
            // without them.
            adLoader.zzb.zzo(new zzbfc(4, false, -1, false, adChoicesPlacement, null, false, 2, 0, false));
        } catch (RemoteException e) {
            zzcat.zzk("Failed to specify native ad options", e);
        }
        
        // creating request builder...
        AdRequest.Builder builder = new AdRequest.Builder();
        // Every request built here carries this test device id.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");


      adLoader.build().loadAd(builder.build());
    }
    
    /**
    showInContainer(ViewGroup) -> void => 
        Method for showing the ad in the given container....
        
    {@param adMobContainer => container where the ad needs to be shown...}
    **/
    public final void showInContainer(ViewGroup adMobContainer) {
        if (this.adView != null) {
            try {
                // The target container is cleared before adding, so it only holds this ad. If
                // adView is null, nothing happens and nothing is reported.
                adMobContainer.removeAllViews();
                NativeAdView adView2 = this.adView;
                ViewGroup parent = (ViewGroup) (adView2 != null ? adView2.getParent() : null);
                if (parent != null) {
                    // The view is detached from its previous parent, because a view can only have
                    // one parent. All other children of that parent are removed as well.
                    parent.removeAllViews();
                }
                adMobContainer.addView(this.adView);
                View adView3 = this.adView;
                if (adView3 != null) {
                    // The view is set to visible because it may have been hidden elsewhere.
                    adView3.setVisibility(View.VISIBLE);
                }
                AdEventCallback adEventCallback = this.eventCallback;
                if (adEventCallback != null) {
                    adEventCallback.onShowResult(true);
                    return;
                }
                return;
            } catch (Exception e) {
                // A failure is reported through eventCallback only. Nothing is logged and the ad
                // is not destroyed.
                AdEventCallback adEventCallback2 = this.eventCallback;
                if (adEventCallback2 != null) {
                    adEventCallback2.onShowResult(false);
                }
            }
        }
    }
}
