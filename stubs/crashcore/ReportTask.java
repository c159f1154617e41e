// Stand-in for Crashlytics' task that writes the report of an uncaught exception (it writes nothing here).
package crashcore;

import crash.CrashHandler;
import java.util.concurrent.Callable;

public class ReportTask implements Callable<Object> {
    public final CrashCore core;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final CrashHandler handler;

    public ReportTask(CrashCore core, long time, Throwable error, Thread thread, CrashHandler handler) {
        this.core = core;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.handler = handler;
    }

    @Override
    public Object call() {
        return null;
    }
}
