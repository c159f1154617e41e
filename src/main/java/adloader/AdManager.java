package adloader;

import android.app.Activity;

import ad.gate.AdGateManager;

/**
 * The app open ad's gate as the loading screen reads it: the companion of {@link AdGateManager}
 * (AdGateManager.companion) hands out the app's one AdGateManager for a screen.
 */
public interface AdManager {

    /** The app's one AdGateManager (made on first use) for this screen. */
    default AdGateManager getInstance(Activity activity) {
        return AdGateManager.getInstance(activity);
    }
}
