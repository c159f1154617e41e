package bannerloader;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;

import ads.BannerAd;

/** The in-app banner's size: an adaptive banner as wide as the screen. */
public final class BannerLoader {
    private BannerLoader() {
    }

    public static AdSize getAdSize(Activity activity) {
        return BannerAd.createBanner(activity);
    }
}
