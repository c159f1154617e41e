// Stand-in for Crashlytics' core (shrunk name r7.CrashCore): holds its controller.
package r7;

public final class CrashCore {
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}
