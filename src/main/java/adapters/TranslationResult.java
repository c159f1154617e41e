package adapters;

/**
 * The screen that hosts the offline-language list (DownLanguageAdapter keeps it as its host).
 * The list asks nothing of it beyond being that screen.
 */
public interface TranslationResult {
}
