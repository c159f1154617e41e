package adunits;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import ads.BannerStateListener;

/**
 * One in-app banner: its name and ad unit, the banner view once loaded, and the listener told how
 * the load ends.
 */
public final class AdmobBanner {
    public final String name;
    public final String adUnitId;
    public BannerStateListener listener;
    public boolean isLoading;
    public AdView loadedAd;

    public AdmobBanner(String name, String adUnitId) {
        this.name = name;
        this.adUnitId = adUnitId;
    }

    /** No other ad network stands behind this banner, so a load always asks for the banner. */
    public boolean shouldUseFallback(Context context) {
        return false;
    }

    public void loadFallback(Context context) {
        onLoadFailed(context);
    }

    /** The banner view arrived. */
    public void onLoaded(AdView adView) {
        isLoading = false;
        loadedAd = adView;
        if (listener != null) {
            listener.onBannerLoaded();
        }
    }

    /** The load failed: nothing is shown and the listener is told. */
    public void onLoadFailed(Context context) {
        isLoading = false;
        loadedAd = null;
        if (listener != null) {
            listener.onBannerFailed();
        }
    }

    /** Puts the loaded banner into the container (taking it out of an earlier one). */
    public void show(Activity activity, ViewGroup container) {
        AdView adView = loadedAd;
        if (adView == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }

    public void destroy() {
        if (loadedAd != null) {
            loadedAd.destroy();
        }
        loadedAd = null;
        isLoading = false;
    }
}
