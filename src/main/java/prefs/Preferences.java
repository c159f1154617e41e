/*
 * Gives process-wide access to the "app_preferences" file, built once under a lock on the first
 * call. Only the first context passed is used, and later calls get the same instance whatever
 * context they pass.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's general preference file. */
public final class Preferences {
    public static final String NAME = "app_preferences";
    private static volatile Preferences instance;

    private final SharedPreferences prefs;

    private Preferences(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        Preferences current = instance;
        if (current == null) {
            synchronized (Preferences.class) {
                current = instance;
                // Checked again inside the lock, since another thread may have created the
                // instance while this one waited.
                if (current == null) {
                    current = new Preferences(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** The stored text, or "" when none. */
    public String getString(String key) {
        String value = prefs.getString(key, "");
        return value == null ? "" : value;
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        // Written with apply, so later reads see the value at once while the disk write happens in
        // the background.
        prefs.edit().putString(key, value).apply();
    }
}
