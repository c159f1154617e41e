// Stand-in for Crashlytics' controller (shrunk name r7.CrashController): the queue its jobs run on.
package r7;

import h2.BinaryChannel;

public final class CrashController {
    public final BinaryChannel taskQueue;

    public CrashController(BinaryChannel taskQueue) {
        this.taskQueue = taskQueue;
    }
}
