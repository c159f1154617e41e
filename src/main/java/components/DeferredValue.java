package components;

import providers.ComponentProvider;
import providers.DeferredProvider;

/**
 * Stand-in for Firebase components' OptionalProvider: a value that may arrive later; empty until
 * {@link #set} gives it one.
 */
public final class DeferredValue implements ComponentProvider, DeferredProvider {
    private volatile Object value;

    @Override
    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
