// Stand-in for Crashlytics' background worker (shrunk name h2.BinaryChannel): runs the submitted jobs
// one after another on one background thread.
package h2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BinaryChannel {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(Runnable job) {
        executor.execute(job);
    }
}
