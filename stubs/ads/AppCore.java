// Stand-in for a Google Mobile Ads internal: the SDK's core singleton and its error reporter (errors are dropped).
package ads;

public final class AppCore {
    public static final AppCore instance = new AppCore();

    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void zzu(Throwable error, String where) {
        }
    }
}
