/*
 * Wraps one events string in a final field so that two instances holding equal text compare equal
 * and hash alike.
 */
package app.support;

/** The events of a session, as text (part of {@link SessionData}). */
public final class SessionInfo {
    public final String events;

    public SessionInfo(String events) {
        this.events = events;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionInfo)) {
            return false;
        }
        SessionInfo that = (SessionInfo) o;
        return java.util.Objects.equals(events, that.events);
    }

    @Override
    public int hashCode() {
        // Objects.hash puts the single value in an array, so a null events string hashes to 31
        // rather than 0.
        return java.util.Objects.hash(events);
    }

    @Override
    public String toString() {
        return "SessionInfo{" + "events=" + events + "}";
    }
}
