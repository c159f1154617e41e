package tracking;

import analytics.Analytics;

/** Keeps the analytics user state current as screens come back to the front. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** Re-reads whether the user is still new (first day after install). */
    public static void refresh() {
        Analytics.pendingState = null;
        Analytics.isNewUser();
    }
}
