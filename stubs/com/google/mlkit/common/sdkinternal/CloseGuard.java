// Stand-in for ML Kit common: closes an ML Kit client's resources once, when closed or when the client is collected unclosed.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.internal.mlkit_common.zzpr;
import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseGuard implements Closeable {
    private final AtomicBoolean closed = new AtomicBoolean(false);
    private final Cleaner.Cleanable cleanable;

    public CloseGuard(Object referent, Cleaner cleaner, Runnable closeAction, zzpr logger) {
        AtomicBoolean closedFlag = closed;
        this.cleanable = cleaner.register(referent, () -> {
            if (!closedFlag.getAndSet(true)) {
                closeAction.run();
            }
        });
    }

    @Override
    public void close() {
        cleanable.clean();
    }

    public static class Factory {
        public final Cleaner cleaner;

        public Factory(Cleaner cleaner) {
            this.cleaner = cleaner;
        }
    }
}
