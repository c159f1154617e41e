// Stand-in for Crashlytics' file helper (shrunk name crashreports.CrashFileUtils).
package crashreports;

import java.io.File;
import java.util.List;

public final class CrashFileUtils {
    private CrashFileUtils() {
    }

    /** Deletes the files. */
    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
