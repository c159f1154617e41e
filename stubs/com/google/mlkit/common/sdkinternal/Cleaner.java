// Stand-in for ML Kit common: runs a cleanup action once the object it was registered for is garbage collected.
package com.google.mlkit.common.sdkinternal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Cleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<PhantomReference<?>> references = Collections.synchronizedSet(new HashSet<>());

    public Cleaner() {
    }

    public static Cleaner create() {
        Cleaner cleaner = new Cleaner();
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    ((CleanableReference) cleaner.queue.remove()).clean();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    public Cleanable register(Object referent, Runnable action) {
        CleanableReference reference = new CleanableReference(referent, queue, references, action);
        references.add(reference);
        return reference;
    }

    public interface Cleanable {
        void clean();
    }

    public static final class CleanableReference extends PhantomReference<Object> implements Cleanable {
        private final Set<PhantomReference<?>> references;
        private final Runnable action;

        public CleanableReference(Object referent, ReferenceQueue<Object> queue, Set<PhantomReference<?>> references, Runnable action) {
            super(referent, queue);
            this.references = references;
            this.action = action;
        }

        @Override
        public void clean() {
            if (references.remove(this)) {
                clear();
                action.run();
            }
        }
    }
}
