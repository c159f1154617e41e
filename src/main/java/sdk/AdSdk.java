package sdk;

import callback.AdCallbacks;

/** The app's ad setup: the hooks its ad loaders report to. */
public final class AdSdk {
    public static final AdCallbacks callbacks = new AdCallbacks();

    private AdSdk() {
    }
}
