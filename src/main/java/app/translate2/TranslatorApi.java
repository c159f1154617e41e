package app.translate2;

/** The app's translation API as the debug screen gets it from the singleton component (the translation service, LanguageTranslator). */
public interface TranslatorApi {
}
