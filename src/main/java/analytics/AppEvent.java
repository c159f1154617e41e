package analytics;

/** The conversation screens' event reporting; the same stream as {@link IapAnalytics#events}. */
public final class AppEvent {
    public static final IapAnalytics.EventChannel events = IapAnalytics.events;

    private AppEvent() {
    }
}
