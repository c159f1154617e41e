package support;

import java.io.Closeable;

/** Small helpers of the logging and channel code. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Closes the object if it holds a resource, ignoring any failure; anything else is left as it is. */
    public static void closeQuietly(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (Exception ignored) {
            }
        }
    }
}
