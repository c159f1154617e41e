// Stand-in for Crashlytics' CrashlyticsController (shrunk name crash.CrashReporter): its file stores, data
// collection gate, executors and the task finished once cached reports are handled. No crash report is
// written or sent here.
package crash;

import app.ads.DataCollectionHelper;

import com.google.android.gms.tasks.TaskCompletionSource;

import crashreports.CrashFileStore;

import java.io.File;
import java.util.concurrent.Executor;

public class CrashReporter {
    /** The directory of session files. */
    public static final class FileStore {
        public final Object filesDir;

        public FileStore(File filesDir) {
            this.filesDir = filesDir;
        }
    }

    /** The report storage. */
    public static final class Storage {
        public final CrashFileStore store;

        public Storage(CrashFileStore store) {
            this.store = store;
        }
    }

    /** The file system of the reports. */
    public static final class FileSystem {
        public final Storage storage;

        public FileSystem(Storage storage) {
            this.storage = storage;
        }
    }

    /** The task completed when cached reports were sent or deleted. */
    public static final class ReportHandler {
        public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();

        public void complete(Void result) {
            source.trySetResult(result);
        }
    }

    /** The executors of the controller. */
    public static final class Executors {
        public final Object executor;

        public Executors(Executor executor) {
            this.executor = executor;
        }
    }

    public static final CrashFileFilter crashFileFilter = new CrashFileFilter();

    public final FileStore fileStore;
    public final FileSystem fileSystem;
    public final ReportHandler reportHandler = new ReportHandler();
    public final DataCollectionHelper dataCollection = new DataCollectionHelper();
    public final Executors executors;

    public CrashReporter(File dir, Executor executor) {
        this.fileStore = new FileStore(dir);
        this.fileSystem = new FileSystem(new Storage(new CrashFileStore(dir, dir, dir)));
        this.executors = new Executors(executor);
    }

    /** Records a log line for the next report; dropped here. */
    public static void handle(CrashReporter reporter, String message) {
    }
}
