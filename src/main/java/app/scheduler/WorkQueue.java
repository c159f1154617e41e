/*
 * Fixed ring buffer of 128 task slots: offer adds at producerIndex without a compare-and-set, poll
 * claims from consumerIndex with a compare-and-set so several consumers can compete, and trySteal
 * removes the task in a given slot if its blocking mode matches. blockingTasksInBuffer counts
 * queued tasks whose taskMode is 1, raised on offer and lowered whenever such a task is taken.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    /**
     * Indexes grow without bound and are masked with 127 to pick a slot, so producerIndex 130
     * lands in slot 2.
     */
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    private volatile int blockingTasksInBuffer = 0;

    public final SchedulerTask offer(SchedulerTask schedulerTask) {
        // The queued count is the index difference; at 127 the task is refused, so at most 127 of
        // the 128 slots hold tasks.
        int size = WorkQueue.producerIndexUpdater.get(this) - WorkQueue.consumerIndexUpdater.get(this);
        int blocking = 1;
        // Buffer is full: hand the task back to the caller
        if (size == 127) {
            return schedulerTask;
        } else {
            if (schedulerTask.taskContext.taskMode != 1) {
                blocking = 0;
            }

            if (blocking != 0) {
                WorkQueue.blockingTasksInBufferUpdater.incrementAndGet(this);
            }

            int index = WorkQueue.producerIndexUpdater.get(this) & 127;

            // Wait until a concurrent consumer has cleared the slot
            while (this.buffer.get(index) != null) {
                Thread.yield();
            }

            // The slot is filled before producerIndex is raised; returning null tells the caller
            // the task was accepted.
            this.buffer.lazySet(index, schedulerTask);
            WorkQueue.producerIndexUpdater.incrementAndGet(this);
            return null;
        }
    }

    public final SchedulerTask poll() {
        while (true) {
            int consumer = WorkQueue.consumerIndexUpdater.get(this);
            if (consumer - WorkQueue.producerIndexUpdater.get(this) == 0) {
                return null;
            }

            int index = consumer & 127;
            // Only the thread whose compare-and-set wins claims this slot, and a loser re-reads
            // the index. getAndSet empties the slot, and finding null there, when trySteal took it
            // first, sends the loop round again.
            if (WorkQueue.consumerIndexUpdater.compareAndSet(this, consumer, consumer + 1)) {
                SchedulerTask schedulerTask = (SchedulerTask) this.buffer.getAndSet(index, null);
                if (schedulerTask != null) {
                    int blocking = 1;
                    if (schedulerTask.taskContext.taskMode != 1) {
                        blocking = 0;
                    }

                    if (blocking != 0) {
                        WorkQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
                    }

                    return schedulerTask;
                }
            }
        }
    }

    /**
     * consumerIndex names the slot to inspect; the call returns null if that slot is empty or the
     * task's mode (taskMode 1 counts as blocking) differs from the requested one.
     */
    public final SchedulerTask trySteal(int consumerIndex, boolean blocking) {
        int slot = 127 & consumerIndex;
        SchedulerTask schedulerTask = (SchedulerTask) this.buffer.get(slot);
        if (schedulerTask == null) return null;
        if ((schedulerTask.taskContext.taskMode == 1) != blocking) {
            return null;
        }
        int stolen = 0;
        // The compare-and-set is retried only while the slot still holds the same task; once
        // another thread has cleared or replaced it, the steal gives up and returns null.
        do {
            if (this.buffer.compareAndSet(slot, schedulerTask, null)) {
                stolen = 1;
                break;
            }
        } while (this.buffer.get(slot) == schedulerTask);

        if (stolen != 0) {
            if (blocking) {
                WorkQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
            }

            return schedulerTask;
        } else {
            return null;
        }
    }

}
