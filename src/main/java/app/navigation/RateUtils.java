package app.navigation;

import android.app.Activity;

import app.dialog2.StarRateDialog;
import app.ui.callbacks.MultiplexHandler;

/** Opens the star rating dialog; the chosen score goes to the caller's handler. */
public final class RateUtils {
    private RateUtils() {
    }

    /**
     * The settings screen's rating prompt: the star dialog, its score handed to {@code handler} (for the
     * settings screen, its MultiplexHandler case: 5 stars allow the interstitial, fewer open the feedback).
     */
    public static void showPrompt(Object model, Activity activity, MultiplexHandler handler, int kind) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new StarRateDialog(activity, handler).show();
    }
}
