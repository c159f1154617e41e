// Stand-in for ML Kit common's merged runnables (shrunk name): case 9 is the cleaner's loop, which runs the
// cleanup of each collected object until no registered reference is left.
package flags;

import com.google.mlkit.common.sdkinternal.Cleaner;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupTask implements Runnable {
    private final ReferenceQueue queue;
    private final Set references;
    private final int kind;

    public CleanupTask(ReferenceQueue queue, Set references, int kind) {
        this.queue = queue;
        this.references = references;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                while (!references.isEmpty()) {
                    try {
                        ((Cleaner.Cleanable) queue.remove()).clean();
                    } catch (InterruptedException e) {
                        // Keep waiting while references are left, as the cleaner does.
                    }
                }
                break;
            default:
                break;
        }
    }
}
