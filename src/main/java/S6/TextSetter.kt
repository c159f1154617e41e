package S6

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * Posted text setters ([case]): 18 puts the text the text input screen was opened with into its
 * field, then starts watching the typing and, when asked to, translates it at once.
 */
class TextSetter(private val case: Int, private val text: String, private val target: Any) : Runnable {

    override fun run() {
        when (case) {
            18 -> {
                val activity = target as TextInputActivity
                val editText = activity.binding.etSource
                editText.setText(text)
                editText.setSelection(editText.text?.length ?: 0)
                activity.updateViewsForText()
                activity.addTextWatcher()
                if (activity.autoTranslate) {
                    activity.requestTranslation()
                } else {
                    activity.debouncer.run()
                }
            }
            else -> {
            }
        }
    }
}
