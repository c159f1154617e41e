/*
 * Keeps the interface language in a private preferences file and caches it in a static field. It
 * wraps contexts so their resources use that locale, and also holds small layout-direction and
 * key-format helpers.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

import model.AppLanguage;

public final class LanguageSettings {
    private static final String PREFS = "language_settings";
    private static final String KEY_LANGUAGE = "app_language";

    public static AppLanguage cachedLanguage;
    public static int analyticsEnabled = -1;

    private LanguageSettings() {
    }

    public static AppLanguage getAppLanguage(Context context) {
        // A null cache sends the read to the preferences. That happens again on every call while
        // nothing valid is saved.
        if (cachedLanguage == null) {
            String saved = prefs(context).getString(KEY_LANGUAGE, null);
            if (saved != null) {
                try {
                    cachedLanguage = AppLanguage.valueOf(saved);
                } catch (IllegalArgumentException exception) {
                    // A saved name that matches no AppLanguage constant counts as no choice, so
                    // the system language is followed.
                    cachedLanguage = null;
                }
            }
        }
        return cachedLanguage;
    }

    /** Saves the interface language; null (the list's first row) follows the system's. */
    public static void saveLanguage(Context context, AppLanguage language) {
        cachedLanguage = language;
        // SharedPreferences treats a null value as removing the key, so choosing null clears the
        // stored language.
        prefs(context).edit().putString(KEY_LANGUAGE, language == null ? null : language.name()).apply();
    }

    public static Context wrap(Context context) {
        AppLanguage language = getAppLanguage(context);
        if (language == null) {
            return context;
        }
        // The current configuration is copied so that only its locale changes.
        // createConfigurationContext gives a new context and leaves the given one as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language.code));
        return context.createConfigurationContext(configuration);
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLeftToRight(Context context) {
        return !isRtl(context);
    }

    public static String formatKey(String key) {
        // Every character outside letters, digits and underscore becomes an underscore, and the
        // result is cut to 40 characters. For example, "Save click!" becomes "Save_click_".
        String formatted = key.replaceAll("[^A-Za-z0-9_]", "_");
        return formatted.length() > 40 ? formatted.substring(0, 40) : formatted;
    }

    public static int getPermissionLimit(Context context) {
        // Fixed at 2 whatever the context.
        return 2;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
