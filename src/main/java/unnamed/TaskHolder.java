package unnamed;

/**
 * Holds the task source a background call completes (DispatchRunnable case 16: the call's result or
 * its exception goes to {@link #getTask()}, a Play services TaskCompletionSource).
 */
public interface TaskHolder {
    Object getTask();
}
