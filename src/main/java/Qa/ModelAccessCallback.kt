package Qa

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * What runs once the model check lets the user go on ([case]): 4 is the text input screen: the
 * result screen opens for the text, with its translation when there is one already.
 */
class ModelAccessCallback(
    private val target: Any,
    private val translation: String,
    private val text: String,
    private val case: Int,
) : () -> Unit {

    override fun invoke() {
        when (case) {
            4 -> {
                val activity = target as TextInputActivity
                if (translation.isNotEmpty()) {
                    TranslateResultActivity.start(activity, 104, text, translation, fromHistory = activity.fromHistory)
                } else {
                    TranslateResultActivity.start(activity, 103, text, fromHistory = activity.fromHistory)
                }
                activity.finish()
            }
            else -> {
            }
        }
    }
}
