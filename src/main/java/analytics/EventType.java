package analytics;

/** The kinds of screen a shown-event is reported for. */
public enum EventType {
    FILE_RESULT;

    public String eventName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
