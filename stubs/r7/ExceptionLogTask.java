// Stand-in for Crashlytics' job that writes a recorded non-fatal exception (shrunk name
// r7.ExceptionLogTask): nothing is written or sent here.
package r7;

public final class ExceptionLogTask implements Runnable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;

    public ExceptionLogTask(CrashController controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
    }
}
