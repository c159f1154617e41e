package translate.voice.translator.camera.translation.free.all.language.app.function.activities

/** Hears a change of the source or target language (codes; null for the side that didn't change). */
interface LanguageChangeListener {
    fun onLanguageChange(fromLanguage: String?, toLanguage: String?, sourceText: String?)
}
