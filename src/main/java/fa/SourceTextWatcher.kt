package fa

import android.text.Editable
import android.text.TextWatcher
import views.ViewBinder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * The text input screen's other watchers of the source text ([case]): 0 updates the buttons and
 * the divider for the text; 1 stops a translation still pending or running and empties the
 * translation once the text is blank (typing itself is translated by [InputTextWatcher]).
 */
class SourceTextWatcher(private val activity: TextInputActivity, private val case: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (case) {
            0 -> activity.updateViewsForText()
            else -> {
                if (s == null || s.isBlank()) {
                    activity.debouncer.cancel()
                    activity.translateJob?.cancel(null)
                    activity.pendingJob?.cancel(null)
                    activity.isTranslating = false
                    activity.binding.tvTarget.text = ""
                    ViewBinder.setInvisible(activity.binding.tvTarget)
                }
            }
        }
    }
}
