package e;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import unnamed.DispatchRunnable;

/**
 * Runs its tasks one after another on the given executor: each task, when done, schedules the next
 * (DispatchRunnable cases 1 and 7).
 */
public final class ScopedExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public ScopedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new DispatchRunnable(7, command, this));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        Runnable next = tasks.poll();
        active = next;
        if (next != null) {
            executor.execute(next);
        }
    }

    public synchronized boolean hasPendingTasks() {
        return !tasks.isEmpty();
    }
}
