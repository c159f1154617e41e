// Stand-in for ML Kit common: a model that is loaded once before the first job that needs it, and counted by its users.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelResource {
    private final AtomicInteger users = new AtomicInteger(0);
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    protected ModelResource() {
    }

    public abstract void load() throws MlKitException;

    public abstract void release();

    public void pin() {
        users.incrementAndGet();
    }

    public void unpin(Executor executor) {
        if (users.decrementAndGet() <= 0) {
            executor.execute(() -> {
                synchronized (this) {
                    if (loaded.getAndSet(false)) {
                        release();
                    }
                }
            });
        }
    }

    public boolean isLoaded() {
        return loaded.get();
    }

    public <T> Task<T> callAfterLoad(Executor executor, Callable<T> callable, CancellationToken cancellationToken) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            if (cancellationToken.isCancellationRequested()) {
                source.trySetException(new MlKitException("Operation cancelled", 1));
                return;
            }
            try {
                synchronized (this) {
                    if (!loaded.get()) {
                        load();
                        loaded.set(true);
                    }
                }
                source.trySetResult(callable.call());
            } catch (MlKitException e) {
                source.trySetException(e);
            } catch (Exception e) {
                source.trySetException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e));
            }
        });
        return source.getTask();
    }
}
