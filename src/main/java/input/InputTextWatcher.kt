package input

import android.text.Editable
import android.text.TextWatcher
import translate.voice.translator.camera.translation.free.all.language.app.feedback.FeedbackActivity

/** Case 2: the feedback text as typed is kept in the screen's saved state; the send button needs some text. */
class InputTextWatcher(private val activity: FeedbackActivity, private val case: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (case != 2) return
        val text = s?.toString().orEmpty()
        activity.viewModel.savedStateHandle[translate.voice.translator.camera.translation.free.all.language.app.feedback.FeedbackViewModel.keyText] = text
        activity.binding.tvSubmit.isEnabled = text.isNotBlank() || activity.selectedReasons.any { it.isSelected }
    }
}
