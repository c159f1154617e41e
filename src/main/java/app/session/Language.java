package app.session;

/**
 * A language the app translates from or to. {@code code} is the code the translation server and the
 * stored settings use, {@code tag} the BCP-47 tag for {@link java.util.Locale} and text-to-speech.
 * AUTO stands for "detect the source language".
 */
public enum Language {
    AUTO("auto", "und"),
    EN("en", "en"),
    ES("es", "es"),
    FR("fr", "fr"),
    DE("de", "de"),
    IT("it", "it"),
    PT("pt", "pt"),
    NL("nl", "nl"),
    RU("ru", "ru"),
    UK("uk", "uk"),
    PL("pl", "pl"),
    TR("tr", "tr"),
    AR("ar", "ar"),
    HI("hi", "hi"),
    BN("bn", "bn"),
    ZH("zh", "zh-CN"),
    ZH_TW("zh-TW", "zh-TW"),
    JA("ja", "ja"),
    KO("ko", "ko"),
    VI("vi", "vi"),
    TH("th", "th"),
    ID("id", "id"),
    MS("ms", "ms"),
    FA("fa", "fa"),
    HE("he", "he"),
    EL("el", "el"),
    SV("sv", "sv"),
    DA("da", "da"),
    FI("fi", "fi"),
    NO("no", "no"),
    CS("cs", "cs"),
    RO("ro", "ro"),
    HU("hu", "hu");

    /** "Detect the language": the same constant under the names its callers use. */
    public static final Language AUTO_DETECT = AUTO;
    public static final Language DETECT = AUTO;
    /** A detection result that is not settled yet. */
    public static final Language statePending = AUTO;
    /** The default language (English), and the one used when a stored code can't be read. */
    public static final Language DEFAULT = EN;
    public static final Language FALLBACK = EN;
    /** The second default, taken when the other side already is the default. */
    public static final Language ALTERNATE = ES;
    public static final Language ALTERNATE_FALLBACK = ES;
    /** The target language whose text the result screen sets in the medium weight (its stacked accents crowd in semi-bold). */
    public static final Language MEDIUM_FONT = VI;

    public final String code;
    public final String tag;

    Language(String code, String tag) {
        this.code = code;
        this.tag = tag;
    }
}
