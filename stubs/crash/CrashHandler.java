// Stand-in for Crashlytics' uncaught-exception handler (no crash reports are sent here).
package crash;

public class CrashHandler {
}
