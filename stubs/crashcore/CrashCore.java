// Stand-in for Crashlytics' core: its background worker that runs report tasks (here on the caller's thread).
package crashcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public class CrashCore {
    public final Worker worker = new Worker();

    public static class Worker {
        public Task submitTask(Callable<?> callable) {
            try {
                return Tasks.forResult(callable.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
