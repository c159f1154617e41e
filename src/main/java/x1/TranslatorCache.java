package x1;

import com.google.mlkit.nl.translate.Translator;

/**
 * The on-device translator last built, with the language pair it was built for
 * (TranslateModelCoroutine reuses it while the pair stays the same). One per app
 * ({@code LanguageList.translatorCache}).
 */
public final class TranslatorCache {
    /** The cached translator and its languages; all null until the first translation. */
    public static final class Entry {
        public Translator translator;
        public String sourceLanguage;
        public String targetLanguage;
    }

    private final Entry entry = new Entry();

    public Entry getEntry() {
        return entry;
    }

}
