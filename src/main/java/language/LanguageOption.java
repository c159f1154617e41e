package language;

import java.util.Locale;

/** The languages the app's own screens can be shown in, picked on the first-run language screen. */
public enum LanguageOption {
    EN("en", "English"),
    ES("es", "Español"),
    PT("pt", "Português"),
    FR("fr", "Français"),
    DE("de", "Deutsch"),
    IT("it", "Italiano"),
    RU("ru", "Русский"),
    TR("tr", "Türkçe"),
    AR("ar", "العربية"),
    HI("hi", "हिन्दी"),
    ID("in", "Bahasa Indonesia"),
    VI("vi", "Tiếng Việt"),
    TH("th", "ไทย"),
    JA("ja", "日本語"),
    KO("ko", "한국어"),
    ZH("zh", "中文");

    public final String code;
    public final String displayName;

    LanguageOption(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public Locale toLocale() {
        return new Locale(code);
    }
}
