package measurement;

import java.util.concurrent.Executor;

/**
 * Runs the platform's measurement callbacks right where they arrive; the kind says which call
 * (0: status, 1: trigger, 4: source) it serves.
 */
public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
