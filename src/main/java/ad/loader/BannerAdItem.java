package ad.loader;

import android.content.Context;

import ads.BannerAd;
import callbacks.AdEventCallback;

/**
 * One classic banner of a banner slot (made by {@link BannerAdController#loadAd}): its unit id and
 * name ("Home Banner"), and the listener that hears its load (the controller's adapter; the screens
 * reach it as {@code callback}).
 */
public final class BannerAdItem extends BannerAd {
    public AdEventCallback listener;

    public BannerAdItem(String adUnitId, String adKey) {
        super(adKey, adUnitId);
    }

    public AdEventCallback getCallback() {
        return listener;
    }

    public void setCallback(AdEventCallback callback) {
        this.listener = callback;
    }

    /** No banner is kept from an earlier load here, so every load makes a request. */
    public boolean isCachedAd(Context context) {
        return false;
    }

    public void loadFromCache(Context context) {
        loaded = false;
    }
}
