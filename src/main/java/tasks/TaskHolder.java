package tasks;

/** Holds one value that a task produced (read back as {@code value}). */
public final class TaskHolder {
    public final Object value;

    public TaskHolder(Object value) {
        this.value = value;
    }
}
