/*
 * Relays each ad event it receives to the AdListener held in the static
 * AdIdProvider.currentCallback, and drops the event when that field is null. The field is read
 * afresh on every event, so replacing it redirects all later events.
 */
package ad.gate;

import ads.AdListener;

import callbacks.AdEventCallback;

public final class AdCallbackForwarder extends AdEventCallback {

    public AdCallbackForwarder() {
    }

    @Override
    public final void onLoaded() {
        AdListener adListener = AdIdProvider.currentCallback;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * The failure text is not passed on; the listener only hears that loading failed.
     */
    @Override
    public final void onFailed(String str) {
        AdListener adListener = AdIdProvider.currentCallback;
        if (adListener != null) {
            adListener.onAdFailed();
        }
    }

    @Override
    public final void onShowed() {
        AdListener adListener = AdIdProvider.currentCallback;
        if (adListener != null) {
            adListener.onAdShown();
        }
    }

    @Override
    public final void onShowRequested(boolean z) {
        AdListener adListener = AdIdProvider.currentCallback;
        if (adListener != null) {
            adListener.onAdShowRequested();
        }
    }
}
