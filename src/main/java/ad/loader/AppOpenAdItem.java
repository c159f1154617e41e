/*
 * App-open ad item built from a unit id and key, passing the key to AppOpenAdBase first.
 */
package ad.loader;

import ads.AppOpenAdBase;

public final class AppOpenAdItem extends AppOpenAdBase {
    public AppOpenAdItem(String adUnitId, String adKey) {
        super(adKey, adUnitId);
    }
}
