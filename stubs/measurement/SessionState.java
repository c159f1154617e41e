// Stand-in for Firebase Analytics' persisted session state (kept in memory here).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    /** A session ends after thirty minutes without events. */
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final AtomicBoolean sessionTimedOut = new AtomicBoolean(true);
    public final AtomicLong lastEventTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionExpired(long now) {
        return now - lastEventTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}
