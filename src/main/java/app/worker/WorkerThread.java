/*
 * A thread whose run invokes the given block once, on the new thread, when started.
 */
package app.worker;

import kotlin.jvm.functions.Function0;

public final class WorkerThread extends Thread {
    private final Function0<?> block;

    public WorkerThread(Function0<?> block, int kind) {
        this.block = block;
    }

    @Override
    public void run() {
        this.block.invoke();
    }
}
