package locale;

import android.content.Context;

import java.util.Locale;

/** The locale the app's screens are shown in. */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /** The context shown in the app language picked on the first-run screen (the system one when none). */
    public static android.content.Context wrap(android.content.Context context) {
        String saved = prefs.Preferences.getInstance(context).getString("");
        if (saved.isEmpty()) {
            return context;
        }
        Locale locale;
        try {
            locale = language.LanguageOption.valueOf(saved).toLocale();
        } catch (IllegalArgumentException exception) {
            return context;
        }
        android.content.res.Configuration configuration =
                new android.content.res.Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static Locale currentLocale(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        android.os.LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
