package logging;

import android.util.Log;

import app.ui.callbacks.MultiplexHandler;

/** Logs a caught error: to the log and to the crash reporter (recorded, not thrown). */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String tag, Throwable error) {
        Log.e(tag == null || tag.isEmpty() ? "ErrorLogger" : tag, String.valueOf(error.getMessage()), error);
        MultiplexHandler.getInstance().recordException(error);
    }
}
