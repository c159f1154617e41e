// Stand-in for Crashlytics' report file store (shrunk name crashreports.CrashFileStore): its three report
// directories, and a file array as a list.
package crashreports;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CrashFileStore {
    public final Object primaryReportsDir;
    public final Object secondaryReportsDir;
    public final Object tertiaryReportsDir;

    public CrashFileStore(File primary, File secondary, File tertiary) {
        this.primaryReportsDir = primary;
        this.secondaryReportsDir = secondary;
        this.tertiaryReportsDir = tertiary;
    }

    public static List toFileList(File[] files) {
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }
}
