package fa

import android.text.Editable
import android.text.TextWatcher
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * Watches the text typed on the text input screen ([case] 0): each change translates it again,
 * keeping the last translation shown meanwhile.
 */
class InputTextWatcher(private val activity: TextInputActivity, private val case: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isBlank()) return
        activity.translateText(activity.binding.tvTarget.text?.toString() ?: "")
    }
}
