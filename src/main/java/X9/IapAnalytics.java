package X9;

import analytics.Analytics;

/** Analytics of the purchase page. */
public final class IapAnalytics {
    private IapAnalytics() {
    }

    /** The page was shown, opened from the given place (if known). */
    public static void logShow(IapEntryParams params) {
        String source = params != null && params.source != null ? params.source : "";
        Analytics.logEvent("iap_show", source, false);
    }
}
