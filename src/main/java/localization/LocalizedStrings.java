package localization;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Reads a string resource in a given language, whatever the app's own language is. */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String getString(Context context, int resId, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(resId);
    }
}
