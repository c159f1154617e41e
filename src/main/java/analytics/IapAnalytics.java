package analytics;

import events.SessionEvent;

/** The screens' event reporting (file, language-select and phrase pages); every event goes to {@link Analytics}. */
public final class IapAnalytics {

    /** One named stream of events; its methods are the names its callers use for "log this event". */
    public static final class EventChannel {
        public void send(String name) {
            Analytics.logEvent(name);
        }

        public void log(String name) {
            Analytics.logEvent(name);
        }

        public void track(String name) {
            Analytics.logEvent(name);
        }

        public void logEvent(String name) {
            Analytics.logEvent(name);
        }
    }

    public static final EventChannel fileEvents = new EventChannel();
    public static final EventChannel pageEvents = new EventChannel();
    public static final EventChannel selectEvents = new EventChannel();
    public static final EventChannel events = new EventChannel();

    private IapAnalytics() {
    }

    public static void track(String name) {
        Analytics.logEvent(name);
    }

    /** Reports that a screen of the given kind was shown in the given session step. */
    public static void report(EventType type, SessionEvent event) {
        Analytics.logEvent(type.eventName(), event.name(), false);
    }
}
