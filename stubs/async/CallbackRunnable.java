// Stand-in for two SDK-internal callbacks merged by the shrinker under async.CallbackRunnable, chosen
// by kind: 23 = ML Kit TranslateModelLoader's continuation after the model update check, 27 = the
// Flutter mouse-cursor channel handler. No ML Kit model loader or Flutter engine runs here: the
// continuation hands the task's result on and the handler answers nothing.
package async;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CallbackRunnable implements Continuation {
    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
