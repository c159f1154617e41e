// Stand-in for Crashlytics' crash-file filter (shrunk name crash.CrashFileFilter): the session files.
package crash;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
