/*
 * Converts between language codes and Locales, gives localized language names, and converts dp to
 * pixels.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;

import app.session.Language;

import model.AppLanguage;

public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static String getDisplayName(Language language, Context context) {
        Locale target = Locale.forLanguageTag(language.code);
        Locale ui = context.getResources().getConfiguration().getLocales().get(0);
        // The name is given in the UI's first locale; for example, code "de" shown under an
        // English UI gives "German".
        return target.getDisplayName(ui);
    }

    public static float dp(int value) {
        // This uses the system display metrics, not those of any context.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public static Locale toLocale(AppLanguage language) {
        return Locale.forLanguageTag(language.code);
    }

    public static AppLanguage fromLocale(Locale locale) {
        String code = locale.getLanguage();
        for (AppLanguage language : AppLanguage.values()) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        // Matching uses the language alone and ignores region; an unknown language falls back to
        // EN.
        return AppLanguage.EN;
    }
}
