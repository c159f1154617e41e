// Stand-in for Firebase components' RestrictedComponentContainer (shrunk name o3.f_2): hands out the
// components and providers a factory declared. No Firebase component runtime runs here, so it holds
// what it was given.
package o3;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.inject.Provider;

public class f_2 implements l7.c_2 {
    public final Map<Class<?>, Object> components = new HashMap<>();

    /** The component of the given type, or null. */
    public Object a(Class<?> type) {
        return components.get(type);
    }

    /** A provider of the component of the given type. */
    public <T> Provider<T> c(Class<T> type) {
        return () -> type.cast(components.get(type));
    }
}
