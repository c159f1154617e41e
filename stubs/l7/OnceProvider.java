// Stand-in for Firebase components' internal deferred provider (shrunk name l7.OnceProvider): a provider
// that is filled in once, later; whoever waits on it is told through its handler. No Firebase runs here.
package l7;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class OnceProvider<T> implements Provider<T> {

    /** The provider in place until the real one is set: it gives nothing. */
    @SuppressWarnings("rawtypes")
    public static final Provider EMPTY = () -> null;

    /** Told once, when the real provider is set. */
    public Deferred.DeferredHandler<T> handler;

    public volatile Provider<T> delegate;

    @SuppressWarnings("unchecked")
    public OnceProvider(Deferred.DeferredHandler<T> handler) {
        this.handler = handler;
        this.delegate = EMPTY;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
