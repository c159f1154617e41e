/*
 * Debug-level logging; the one-argument form uses the tag Logger, and a null message is written as
 * "null".
 */
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        log(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
