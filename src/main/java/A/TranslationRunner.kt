package A

import Ea.TranslateMode
import app.translate2.TranslateCallback
import appcontext.AppContext
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextInputViewModel
import util.LifecycleScopeUtil

/** Runs the text input screen's translations. */
object TranslationRunner {

    /**
     * Translates the lines into the chosen pair: through the app's translation server when the
     * mode allows it and the device is online, else with the on-device models.
     */
    @JvmStatic
    fun translateLines(viewModel: TextInputViewModel, lines: List<String>, mode: TranslateMode, callback: TranslateCallback) {
        val context = AppContext.get()
        if (mode.online && LifecycleScopeUtil.isOnline(context)) {
            viewModel.translateService.translateWithCallback(context, lines, callback)
        } else {
            viewModel.translateService.translateInBackground(context, lines, callback)
        }
    }

    /** The parts joined into one text (nulls left out). */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
}
