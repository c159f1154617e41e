package helpers;

import android.content.Context;

import ad.gate.InterstitialAdManager;

/** Gives the one interstitial ad manager of the app, creating it on first use. */
public final class InterstitialAdProvider {

    public InterstitialAdManager getAd(Context context) {
        InterstitialAdManager manager = InterstitialAdManager.instance;
        if (manager == null) {
            synchronized (InterstitialAdManager.lock) {
                manager = InterstitialAdManager.instance;
                if (manager == null) {
                    manager = new InterstitialAdManager(context.getApplicationContext());
                    InterstitialAdManager.instance = manager;
                    ad.loader.InterstitialAdController.instance = manager;
                }
            }
        }
        return manager;
    }

    /** The same manager, under the name the remote config calls. */
    public InterstitialAdManager getInstance(Context context) {
        return getAd(context);
    }
}
