package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * The coordinator layout's statics that its layout params ({@link CoordinatorLayoutParams}) read
 * to make a behaviour from its class name (package-private in AndroidX's CoordinatorLayout, so
 * held here with the same values): t, the package a bare class name is looked up in; u, the
 * behaviour constructor's parameter types; v, the per-thread cache of behaviour constructors.
 */
public final class CoordinatorLayout {
    public static final String t;
    public static final Class<?>[] u = {Context.class, AttributeSet.class};
    public static final ThreadLocal<Map<String, Constructor<ViewBehavior>>> v = new ThreadLocal<>();

    static {
        Package widgetPackage = androidx.coordinatorlayout.widget.CoordinatorLayout.class.getPackage();
        t = widgetPackage != null ? widgetPackage.getName() : null;
    }

    private CoordinatorLayout() {
    }
}
