package components;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import providers.ComponentProvider;
import providers.DeferredProvider;

/**
 * Stand-in for Firebase components' ComponentRuntime: the container of all registered component
 * instances, by key. Instances are registered with {@link #register}; a set is every instance
 * registered under its key.
 */
public final class ComponentRuntime implements ComponentContainer {
    private final Map<DependencyKey, Set<Object>> instances = new HashMap<>();

    public synchronized void register(Class type, Object instance) {
        DependencyKey key = DependencyKey.of(type);
        Set<Object> set = instances.get(key);
        if (set == null) {
            set = new HashSet<>();
            instances.put(key, set);
        }
        set.add(instance);
    }

    @Override
    public Object get(Class cls) {
        return get(DependencyKey.of(cls));
    }

    @Override
    public synchronized Object get(DependencyKey key) {
        Set<Object> set = instances.get(key);
        return set == null || set.isEmpty() ? null : set.iterator().next();
    }

    @Override
    public ComponentProvider getProvider(Class cls) {
        return getProvider(DependencyKey.of(cls));
    }

    @Override
    public ComponentProvider getProvider(DependencyKey key) {
        return () -> get(key);
    }

    @Override
    public DeferredProvider getDeferred(DependencyKey key) {
        DeferredValue value = new DeferredValue();
        value.set(get(key));
        return value;
    }

    @Override
    public synchronized Set getSet(DependencyKey key) {
        Set<Object> set = instances.get(key);
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet<>(set));
    }
}
