/*
 * Keeps one counter per step in an EnumMap guarded by the class lock, so record and count may run
 * on any thread.
 */
package analytics;

import java.util.EnumMap;
import java.util.Map;

import events.SessionEvent;

/** Counts how often each session step was reached since the process started. */
public final class SessionTracker {
    private static final Map<SessionEvent, Integer> counts = new EnumMap<>(SessionEvent.class);

    private SessionTracker() {
    }

    public static synchronized void record(SessionEvent event) {
        Integer count = counts.get(event);
        // A first record stores 1; two records make count return 2, and a step never recorded
        // gives 0.
        counts.put(event, count == null ? 1 : count + 1);
    }

    public static synchronized int count(SessionEvent event) {
        Integer count = counts.get(event);
        return count == null ? 0 : count;
    }
}
