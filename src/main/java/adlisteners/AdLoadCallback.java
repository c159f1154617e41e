/*
 * Relays the load result of one AdView to its AdmobBanner. A loaded view is handed over, and a
 * failed one is destroyed first.
 */
package adlisteners;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adunits.AdmobBanner;

/** Hears the load of the in-app banner's view and hands the result to the banner. */
public final class AdLoadCallback extends AdListener {
    public final AdmobBanner banner;
    public final AdView adView;
    public final Context context;

    public AdLoadCallback(AdmobBanner banner, AdView adView, Context context) {
        this.banner = banner;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        banner.onLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The view is destroyed before the banner hears of the failure, and onLoadFailed is given
        // only the context, not the view.
        adView.destroy();
        banner.onLoadFailed(context);
    }
}
