/*
 * Wraps the package's "_preferences" file in one shared store and puts the type mark "b:", "l:" or
 * "s:" before each key on every read and write. getInstance returns the cached store while the
 * application context matches the one it was built for, and builds a new one otherwise. The static
 * helpers take the store as their first argument and pass the call on to the instance methods, and
 * the static getString defaults to the empty text.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. Values of each type are kept under keys of their own (a type mark before
 * the key), so that a key written as a number is never read back as a flag or a text.
 */
public final class PreferenceStore {
    private static volatile PreferenceStore instance;

    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The application whose preferences {@link #instance} holds. */
    private static Context owner;

    public static PreferenceStore getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        PreferenceStore store = instance;
        // A different application context (owner) also forces a rebuild. The check is repeated
        // under the lock because another thread may have built the store in the meantime.
        if (store == null || owner != appContext) {
            synchronized (PreferenceStore.class) {
                store = instance;
                if (store == null || owner != appContext) {
                    store = new PreferenceStore(appContext.getSharedPreferences(
                            appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE));
                    instance = store;
                    owner = appContext;
                }
            }
        }
        return store;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean("b:" + key, defaultValue);
    }

    /**
     * The default comes before the key here. For example, after putLong("n", 5) the value sits
     * under "l:n", so getBoolean("n", false) reads "b:n" and returns false.
     */
    public final long getLong(long defaultValue, String key) {
        return this.preferences.getLong("l:" + key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString("s:" + key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean("b:" + key, value).apply();
    }

    public final void putLong(String key, long value) {
        this.preferences.edit().putLong("l:" + key, value).apply();
    }

    public static String getString(PreferenceStore store, String key) {
        return store.getString(key, "");
    }

    public static void putBoolean(PreferenceStore store, String key, boolean value) {
        store.putBoolean(key, value);
    }

    public static void putLong(PreferenceStore store, String key, long value) {
        store.putLong(key, value);
    }

    public static void putString(PreferenceStore store, String key, String value) {
        store.preferences.edit().putString("s:" + key, value).apply();
    }
}
