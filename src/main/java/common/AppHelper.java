package common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app's debug switch and task helpers of the logging and model-download code. */
public class AppHelper {
    /** Debug builds log to the Android log instead of the crash reporter; this build is not one. */
    public static boolean debugMode = false;

    public static <T> Task<T> forResult(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> forException(Exception error) {
        return Tasks.forException(error);
    }
}
