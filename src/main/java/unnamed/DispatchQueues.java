package unnamed;

import java.lang.reflect.Field;
import java.util.Queue;

/**
 * Puts a runnable into the queue of an androidx.lifecycle.DispatchQueue (DispatchRunnable case 5, the
 * queue's own enqueue step), whose queue field the library keeps private.
 */
public final class DispatchQueues {
    private DispatchQueues() {
    }

    /** Whether the runnable was taken; the caller drains the queue next. */
    @SuppressWarnings("unchecked")
    public static boolean offer(Object dispatchQueue, Runnable command) {
        try {
            Field field = dispatchQueue.getClass().getDeclaredField("queue");
            field.setAccessible(true);
            return ((Queue<Runnable>) field.get(dispatchQueue)).offer(command);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
