// Stand-in for Crashlytics' helper that waits for a task (the settings fetch) with a time limit.
package crashcore;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.TimeoutException;

public final class SettingsAwaiter {
    private SettingsAwaiter() {
    }

    public static Object await(Task task) throws Exception {
        if (!task.isComplete()) {
            throw new TimeoutException();
        }
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }
}
