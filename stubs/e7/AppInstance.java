// Stand-in for Firebase's FirebaseApp (shrunk name e7.AppInstance): the default app and its registered
// components. No Firebase component is registered here, so a lookup finds nothing.
package e7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppInstance {
    private static final AppInstance DEFAULT = new AppInstance();

    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private volatile boolean deleted;

    public static AppInstance getDefault() {
        return DEFAULT;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }
}
