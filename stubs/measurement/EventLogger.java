// Stand-in for Firebase Analytics' event logger: events and user properties are accepted and dropped.
package measurement;

import android.os.Bundle;

public class EventLogger {
    public void setProperty(long timeMillis, Object value, String origin, String name) {
    }

    public void logEvent(String origin, String name, Bundle params, long timeMillis) {
    }
}
