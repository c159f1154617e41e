// Stand-in for Firebase components' OptionalProvider (shrunk name l7.LazyDeferredProvider): a provider that
// gives nothing until the real one is set; handlers waiting on it are told once, when it is set (or at once
// if it already is).
package l7;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class LazyDeferredProvider<T> implements Provider<T>, Deferred<T> {
    private Deferred.DeferredHandler<T> handler;
    private volatile Provider<T> delegate;

    public LazyDeferredProvider() {
        this(null, null);
    }

    public LazyDeferredProvider(Deferred.DeferredHandler<T> handler, Provider<T> delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public T get() {
        Provider<T> current = delegate;
        return current == null ? null : current.get();
    }

    /** Sets the real provider (once) and tells the waiting handlers. */
    public void set(Provider<T> provider) {
        Deferred.DeferredHandler<T> toNotify;
        synchronized (this) {
            if (delegate != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            toNotify = handler;
            handler = null;
            delegate = provider;
        }
        if (toNotify != null) {
            toNotify.handle(provider);
        }
    }

    @Override
    public void whenAvailable(Deferred.DeferredHandler<T> newHandler) {
        Provider<T> current = delegate;
        if (current != null) {
            newHandler.handle(current);
            return;
        }
        Provider<T> available = null;
        synchronized (this) {
            current = delegate;
            if (current != null) {
                available = current;
            } else {
                Deferred.DeferredHandler<T> previous = handler;
                handler = previous == null ? newHandler : provider -> {
                    previous.handle(provider);
                    newHandler.handle(provider);
                };
            }
        }
        if (available != null) {
            newHandler.handle(available);
        }
    }
}
