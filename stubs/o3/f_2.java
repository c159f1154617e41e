// Stand-in for Firebase components' RestrictedComponentContainer (shrunk name o3.f_2): hands out the
// components and providers a factory declared. No Firebase component runtime runs here, so it holds
// what it was given.
package o3;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class f_2 implements ComponentContainer {
    public final Map<Class<?>, Object> components = new HashMap<>();

    /** The component of the given type, or null. */
    public Object a(Class<?> type) {
        return components.get(type);
    }

    /** A provider of the component of the given type. */
    public <T> Provider<T> c(Class<T> type) {
        return () -> type.cast(components.get(type));
    }

    private Object find(Qualified<?> type) {
        for (Map.Entry<Class<?>, Object> entry : components.entrySet()) {
            if (Qualified.unqualified(entry.getKey()).equals(type)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Provider<T> getProvider(Qualified<T> type) {
        return () -> (T) find(type);
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> type) {
        return handler -> handler.handle(getProvider(type));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
        return () -> {
            Object component = find(type);
            return component == null ? Collections.emptySet() : Collections.singleton((T) component);
        };
    }
}
