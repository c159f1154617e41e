// Stand-in for Firebase Analytics' measurement host (the SDK's service locator): its session state, clock,
// loggers and settings. No events are sent here; the session bookkeeping is kept in memory.
package measurement;

public class MeasurementHost {
    public final SessionState sessionState = new SessionState();
    public final Object clock = new Object();
    public final SessionLogger logger = new SessionLogger();
    public final EventLogger eventLogger = new EventLogger();
    public final Settings settings = new Settings();
    private final EventSender eventSender = new EventSender();

    public boolean isEnabled() {
        return false;
    }

    public EventSender getEventSender() {
        return eventSender;
    }

    public static void requireState(SessionState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLogger(SessionLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireEventLogger(EventLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The SDK's flag settings: every flag is off. */
    public static class Settings {
        public boolean isEnabled(String appId, Object flag) {
            return false;
        }
    }

    /** Sends the queued events: there are none. */
    public static class EventSender {
        public void flush() {
        }
    }
}
