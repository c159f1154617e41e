// Stand-in for Firebase's inject.Deferred (shrunk name h8.DeferredSource): a dependency that may become
// available later; the handler is told once it is.
package h8;

import l7.OnceProvider;

public interface DeferredSource<T> {
    void onAvailable(OnceProvider.Handler<T> handler);
}
