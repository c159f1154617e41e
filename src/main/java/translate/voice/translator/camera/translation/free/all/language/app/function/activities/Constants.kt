package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import app.session.Language

/**
 * The languages of the last translation, which the float window shows: set by the translating
 * screens, read by [FloatActivity]. Source "detect" and English until a translation sets them.
 */
object Constants {
    @JvmField
    var LanguageSource: Language = Language.AUTO

    @JvmField
    var LanguageResult: Language = Language.DEFAULT
}
