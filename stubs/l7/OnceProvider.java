// Stand-in for Firebase components' internal deferred provider (shrunk name l7.OnceProvider): a provider
// that is filled in once, later; whoever waits on it is told through its handler. No Firebase runs here.
package l7;

import com.google.firebase.inject.Provider;

public final class OnceProvider<T> implements Provider<T> {

    /** Told once, when the real provider is set. */
    public interface Handler<T> {
        void handle(Provider<T> provider);
    }

    /** The provider in place until the real one is set: it gives nothing. */
    @SuppressWarnings("rawtypes")
    public static final Provider EMPTY = () -> null;

    public Handler<T> handler;

    public volatile Provider<T> delegate;

    @SuppressWarnings("unchecked")
    public OnceProvider(Handler<T> handler) {
        this.handler = handler;
        this.delegate = EMPTY;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
