package httputil;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Small I/O helpers of the HTTP code. */
public final class Util {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private Util() {
    }

    /** Closes the resource, ignoring a null and any non-fatal exception. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
