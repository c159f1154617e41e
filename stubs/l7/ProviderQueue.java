// Stand-in for Firebase components' internal lazy set of providers (shrunk name l7.ProviderQueue):
// providers added before the set is read wait in `pending`; once read, new ones go straight into `values`.
package l7;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProviderQueue<T> implements Provider<Set<T>> {

    public volatile Set<T> values;

    public final Set<Provider<T>> pending = Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());

    @Override
    public Set<T> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<T> set = Collections.synchronizedSet(new LinkedHashSet<>());
                    for (Provider<T> provider : pending) {
                        set.add(provider.get());
                    }
                    pending.clear();
                    values = set;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
