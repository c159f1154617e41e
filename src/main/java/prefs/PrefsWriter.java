package prefs;

import android.content.SharedPreferences;

/** Writes single values to a preference file. */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
