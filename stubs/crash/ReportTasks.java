// Stand-in for Crashlytics' report sending (shrunk name crash.ReportTasks): nothing is sent here, the task
// finishes at once.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import payload.Payload;

public class ReportTasks {
    public static Task submit(ReportTasks tasks, Payload payload) {
        return Tasks.forResult(null);
    }
}
