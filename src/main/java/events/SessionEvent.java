package events;

/** The steps of a use session that {@link analytics.SessionTracker} counts. */
public enum SessionEvent {
    FILE_RESULT
}
