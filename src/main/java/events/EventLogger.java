package events;

import analytics.IapAnalytics;

/** The file screens' event stream; the same stream as {@link IapAnalytics#events}. */
public final class EventLogger {
    public static final IapAnalytics.EventChannel tracker = IapAnalytics.events;

    private EventLogger() {
    }
}
