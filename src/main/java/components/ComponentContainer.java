package components;

import java.util.Set;

import providers.ComponentProvider;
import providers.DeferredProvider;

/**
 * Stand-in for Firebase components' ComponentContainer: hands out a component's dependencies by
 * class or key, directly, as providers, as deferred providers or as sets. The same container under
 * its other names ({@link DependencyContainer}, {@link di.ComponentContainer}).
 */
public interface ComponentContainer extends DependencyContainer, di.ComponentContainer {
    @Override
    Object get(Class cls);

    Object get(DependencyKey key);

    ComponentProvider getProvider(Class cls);

    ComponentProvider getProvider(DependencyKey key);

    DeferredProvider getDeferred(DependencyKey key);

    Set getSet(DependencyKey key);
}
