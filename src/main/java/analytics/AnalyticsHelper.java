package analytics;

import android.app.Activity;

/** Screen events: logs that a screen was shown, under its class name. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logScreen(Activity activity) {
        Analytics.logEvent("screen_" + activity.getClass().getSimpleName());
    }
}
