package viewcompat;

import java.util.WeakHashMap;

/** Per-view state kept next to ViewCompat (keyed weakly by the view). */
public final class ViewCompatHelper {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }
}
