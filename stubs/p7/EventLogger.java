// Stand-in for Crashlytics' AnalyticsEventLogger (shrunk name p7.EventLogger): logs a Crashlytics event to
// Firebase Analytics.
package p7;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
