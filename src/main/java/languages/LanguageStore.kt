package languages

import app.session.Language
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.Constants

/** The languages of the last translation (source and target), as the phrase screens read them. */
class LanguageStore {
    fun getSourceLanguage(): Language = Constants.LanguageSource

    fun getTargetLanguage(): Language = Constants.LanguageResult

    fun setLanguages(source: Language, target: Language) {
        Constants.LanguageSource = source
        Constants.LanguageResult = target
    }
}
