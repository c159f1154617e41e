package app.scheduler;

/** How a scheduled task runs: taskMode 0 is a plain (CPU) task, 1 a blocking one. */
public final class TaskContext {
    public static final int MODE_NON_BLOCKING = 0;
    public static final int MODE_PROBABLY_BLOCKING = 1;

    public static final TaskContext NON_BLOCKING = new TaskContext(MODE_NON_BLOCKING);
    public static final TaskContext BLOCKING = new TaskContext(MODE_PROBABLY_BLOCKING);

    public final int taskMode;

    public TaskContext(int taskMode) {
        this.taskMode = taskMode;
    }
}
