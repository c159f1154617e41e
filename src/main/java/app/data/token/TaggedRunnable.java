package app.data.token;

/**
 * A job handed to a background queue, tagged with the kind of work: 7 is the recording of a
 * non-fatal exception (CrashReporter.recordException), which runs the job on the queue's thread.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object queue;
    public final Runnable job;

    public TaggedRunnable(int kind, Object queue, Runnable job) {
        this.kind = kind;
        this.queue = queue;
        this.job = job;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
            default:
                job.run();
                break;
        }
    }
}
