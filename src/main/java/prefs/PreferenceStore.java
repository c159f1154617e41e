package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private static volatile PreferenceStore instance;

    private final SharedPreferences preferences;

    private PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceStore getInstance(Context context) {
        PreferenceStore store = instance;
        if (store == null) {
            synchronized (PreferenceStore.class) {
                store = instance;
                if (store == null) {
                    Context appContext = context.getApplicationContext();
                    store = new PreferenceStore(appContext.getSharedPreferences(
                            appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE));
                    instance = store;
                }
            }
        }
        return store;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public final long getLong(long defaultValue, String key) {
        return this.preferences.getLong(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public final void putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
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
        store.preferences.edit().putString(key, value).apply();
    }
}
