package analytics;

/** The app's analytics as the PDF core reaches it: getHelper gives the analytics object. */
public final class FireAnalytics {
    private static final FireAnalytics instance = new FireAnalytics();

    private FireAnalytics() {
    }

    public static FireAnalytics getInstance() {
        return instance;
    }

    public Analytics getHelper() {
        return Analytics.INSTANCE;
    }
}
