/*
 * Builds a BannerAd from an ad key and unit id, passing them to the superclass in the reverse
 * order.
 */
package ad.loader;

import ads.BannerAd;

public final class AdSlotConfig extends BannerAd {
    public AdSlotConfig(String adKey, String adUnitId) {
        super(adUnitId, adKey);
    }
}
