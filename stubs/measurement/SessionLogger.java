// Stand-in for Firebase Analytics' logger: its info channel writes to the Android log.
package measurement;

import android.util.Log;

public class SessionLogger {
    public final Channel info = new Channel();

    public static class Channel {
        public void log(String message) {
            Log.i("FA", message);
        }

        public void logValue(Object value, String message) {
            Log.i("FA", message + ": " + value);
        }
    }
}
