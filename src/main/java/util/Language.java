package util;

import java.util.Locale;

/**
 * The languages the crash/integrity notice screen (ltd.zank.verify.EntranceCrashHandleActivity)
 * has its own wording for, matched by locale language and, where two share one, by region.
 */
public enum Language {
    English("en", null),
    Arabic("ar", null),
    Bengali("bn", null),
    BengaliIndia("bn", "IN"),
    Chinese("zh", null),
    ChineseTraditional("zh", "TW"),
    Dutch("nl", null),
    Filipino("fil", null),
    French("fr", null),
    German("de", null),
    Hebrew("he", null),
    Hindi("hi", null),
    Indonesian("in", null),
    Italian("it", null),
    Japanese("ja", null),
    Korean("ko", null),
    Malay("ms", null),
    Persian("fa", null),
    Polish("pl", null),
    Portuguese("pt", null),
    Portugal("pt", "PT"),
    Romanian("ro", null),
    Russian("ru", null),
    Spanish("es", null),
    SpanishLatin("es", "US"),
    Swedish("sv", null),
    Thai("th", null),
    Turkish("tr", null),
    Urdu("ur", null),
    Vietnamese("vi", null);

    public final String code;
    public final String region;

    Language(String code, String region) {
        this.code = code;
        this.region = region;
    }

    /** The language of the given locale: an exact region match first, then the language alone; English if none. */
    public static Language of(Locale locale) {
        if (locale == null) {
            return English;
        }
        String lang = locale.getLanguage();
        // Old and new codes of the same languages.
        if ("iw".equals(lang)) {
            lang = "he";
        } else if ("id".equals(lang)) {
            lang = "in";
        } else if ("tl".equals(lang)) {
            lang = "fil";
        }
        String country = locale.getCountry();
        if ("zh".equals(lang) && ("HK".equals(country) || "MO".equals(country)
                || "Hant".equals(locale.getScript()))) {
            return ChineseTraditional;
        }
        if ("es".equals(lang) && country != null && !country.isEmpty() && !"ES".equals(country)) {
            return SpanishLatin;
        }
        Language byLanguage = null;
        for (Language language : values()) {
            if (!language.code.equals(lang)) {
                continue;
            }
            if (language.region == null) {
                if (byLanguage == null) {
                    byLanguage = language;
                }
            } else if (language.region.equalsIgnoreCase(country)) {
                return language;
            }
        }
        return byLanguage != null ? byLanguage : English;
    }
}
