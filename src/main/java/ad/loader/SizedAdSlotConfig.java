package ad.loader;

import ads.NativeAd;

public final class SizedAdSlotConfig extends NativeAd {
    public SizedAdSlotConfig(int mediaAspectRatio,String adKey, String adUnitId) {
        // Arguments reach NativeAd as ratio, then unit id, then key.
        super(mediaAspectRatio, adUnitId, adKey);
    }

    // Hears how this native banner loads (the controller's adapter; the field `listener` of ads.NativeAd,
    // which the ad-event listener reads too); cleared before the ad is let go.

    // Lets the ad go when its screen closes.
    public final void release(android.content.Context ctx) {
        destroy(ctx);
    }

    // No native banner is kept from an earlier load, so every load makes a request.
    public final boolean isCachedAd(android.content.Context ctx) {
        return false;
    }

    public final void loadFromCache(android.content.Context ctx) {
        loaded = false;
    }
}
