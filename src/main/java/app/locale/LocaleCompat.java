package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/** Locale helpers for API 24 and up. */
public final class LocaleCompat {
    private LocaleCompat() {
    }

    /** The first locale of the list (the one the UI uses), or the default locale when the list is empty. */
    public static Locale getPrimaryLocale(LocaleList locales) {
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
