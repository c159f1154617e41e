package tracking;

import android.app.Activity;

import analytics.Analytics;

/** Reports that a screen was shown: one analytics event named after the screen's class. */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void attach(Activity activity) {
        Analytics.logEvent("screen_" + activity.getClass().getSimpleName());
    }
}
