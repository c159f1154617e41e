// Stand-in for two SDK-internal callbacks merged by the shrinker under handlers.TaskCallback, chosen
// by kind: 22 = ML Kit TranslateModelLoader's continuation giving the loaded model, 27 = the
// Flutter spell-check channel handler. No ML Kit model loader or Flutter engine runs here: the
// continuation hands the task's result on and the handler answers nothing.
package handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskCallback implements Continuation {
    public final Object target;
    public final int kind;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
