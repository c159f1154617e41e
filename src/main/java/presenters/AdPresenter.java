package presenters;

import android.app.Activity;

import ad.gate.InterstitialAdManager;

/** Shows the interstitial ad on a screen where the ad rules allow one. */
public final class AdPresenter {

    public final void show(Activity activity) {
        InterstitialAdManager manager = InterstitialAdManager.instance;
        if (manager != null) {
            manager.showAdIfAllowed(activity);
        }
    }
}
