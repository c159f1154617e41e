package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels

import Ea.NetworkMonitor
import app.remoteconfig.AppPreferences
import app.translate2.LanguageTranslator
import app.translate2.TranslateService
import appcontext.AppContext
import languages.LanguageList
import prefs.PreferenceStore
import translate.voice.translator.camera.translation.free.all.language.app.base.BaseViewModel

/**
 * The text input screen's model: besides the base model's services, the device's connection
 * ([networkHolder]) and the app's translation service for the preview of what is typed.
 */
class TextInputViewModel : BaseViewModel() {

    val networkHolder: NetworkMonitor = NetworkMonitor(AppContext.get())

    val translateService: TranslateService by lazy {
        val context = AppContext.get()
        LanguageTranslator(AppPreferences(context, PreferenceStore.getInstance(context)), LanguageList.getInstance())
    }
}
