package fa

import android.content.ClipboardManager
import android.content.Context
import views.ViewBinder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * The text input screen's merged actions; [case] selects one: 0 translates what is typed
 * (after typing pauses), 1 the arrow and 4 the translation open the result screen, 2 clears
 * the text, 3 pastes the clipboard text, 5 tries again from the no-network dialog.
 */
class ActionListener(private val activity: TextInputActivity, private val case: Int) : () -> Unit {

    override fun invoke() {
        when (case) {
            0 -> activity.onSubmitText()
            1, 4, 5 -> activity.requestTranslation()
            2 -> {
                activity.pendingJob?.cancel(null)
                activity.translateJob?.cancel(null)
                activity.isTranslating = false
                activity.binding.etSource.setText("")
                activity.binding.tvTarget.text = ""
                ViewBinder.setInvisible(activity.binding.tvTarget)
                activity.updateViewsForText()
            }
            3 -> {
                var text = activity.sourceText
                if (text.isBlank()) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }
                        ?.getItemAt(0)?.coerceToText(activity)?.toString() ?: ""
                }
                if (text.isNotBlank()) {
                    val editText = activity.binding.etSource
                    editText.setText(text)
                    editText.setSelection(editText.text?.length ?: 0)
                }
                activity.updateViewsForText()
            }
            else -> {
            }
        }
    }
}
