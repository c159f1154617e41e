package app.scheduler;

/** A unit of work for a {@link WorkQueue}: the runnable, when it was submitted and its {@link TaskContext}. */
public class SchedulerTask implements Runnable {
    public final Runnable block;
    public long submissionTime;
    public final TaskContext taskContext;

    public SchedulerTask(Runnable block, long submissionTime, TaskContext taskContext) {
        this.block = block;
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    @Override
    public void run() {
        this.block.run();
    }
}
