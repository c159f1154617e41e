package ad.loader;

import ads.NativeAd;

public final class SizedAdSlotConfig extends NativeAd {
    public SizedAdSlotConfig(int mediaAspectRatio,String adKey, String adUnitId) {
        // Arguments reach NativeAd as ratio, then unit id, then key.
        super(mediaAspectRatio, adUnitId, adKey);
    }
}
