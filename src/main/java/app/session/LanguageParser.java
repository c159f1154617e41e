package app.session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Looks languages up by their code or tag, and holds the lists of languages each function supports. */
public final class LanguageParser {
    /** Every language, "detect" first. */
    public static final List<Language> languages = Collections.unmodifiableList(Arrays.asList(Language.values()));
    /** Every language one can translate to or download (without "detect"). */
    public static final List<Language> allLanguages;
    /** The languages the translation accepts (the same list). */
    public static final List<Language> allowedLanguages;
    /** Code (lower case) -> language. */
    public static final Map<String, Language> codeMap = new LinkedHashMap<>();
    /** Code as written -> language. */
    public static final Map<String, Language> languageMap = new LinkedHashMap<>();
    /** Short language name (as {@link Locale#getLanguage()} gives it) -> language. */
    public static final Map<String, Language> aliasMap = new LinkedHashMap<>();
    /** Languages the on-device text recognition reads (Latin, Chinese, Japanese, Korean, Devanagari scripts). */
    public static final List<Language> localOcrLanguages;
    /** Languages the camera translation offers as its source. */
    public static final List<Language> supportedCameraLanguages;

    static {
        List<Language> all = new ArrayList<>();
        for (Language language : Language.values()) {
            if (language != Language.AUTO) {
                all.add(language);
                codeMap.put(language.code.toLowerCase(Locale.ROOT), language);
                codeMap.put(language.tag.toLowerCase(Locale.ROOT), language);
                languageMap.put(language.code, language);
                String shortName = language.tag.split("-")[0];
                if (!aliasMap.containsKey(shortName)) {
                    aliasMap.put(shortName, language);
                }
                String legacyName = new Locale(shortName).getLanguage();
                if (!aliasMap.containsKey(legacyName)) {
                    aliasMap.put(legacyName, language);
                }
            }
        }
        allLanguages = Collections.unmodifiableList(all);
        allowedLanguages = allLanguages;
        List<Language> ocr = new ArrayList<>();
        for (Language language : all) {
            switch (language) {
                case AR: case FA: case HE: case EL: case RU: case UK: case BN: case TH:
                    break;
                default:
                    ocr.add(language);
            }
        }
        localOcrLanguages = Collections.unmodifiableList(ocr);
        List<Language> camera = new ArrayList<>();
        camera.add(Language.AUTO);
        camera.addAll(ocr);
        supportedCameraLanguages = Collections.unmodifiableList(camera);
    }

    private LanguageParser() {
    }

    /** The language of a code or tag ("en", "zh-CN"), or null when none has it. */
    public static Language parse(String code) {
        if (code == null || code.length() == 0) {
            return null;
        }
        if (Language.AUTO.code.equalsIgnoreCase(code)) {
            return Language.AUTO;
        }
        Language language = codeMap.get(code.toLowerCase(Locale.ROOT));
        if (language == null) {
            language = aliasMap.get(code.split("[-_]")[0].toLowerCase(Locale.ROOT));
        }
        return language;
    }

    public static Language findLanguage(String code) {
        return parse(code);
    }

    public static Language findByCode(String code) {
        return parse(code);
    }

    public static Language fromCode(String code) {
        return parse(code);
    }
}
