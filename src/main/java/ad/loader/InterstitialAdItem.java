/*
 * Interstitial ad item built from a unit id and key, passing the key to InterstitialAdBase first.
 */
package ad.loader;

import ads.InterstitialAdBase;

public final class InterstitialAdItem extends InterstitialAdBase {
    public InterstitialAdItem(String adUnitId, String adKey) {
        super(adKey, adUnitId);
    }
}
