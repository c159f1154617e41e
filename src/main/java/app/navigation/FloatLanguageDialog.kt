package app.navigation

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.lang.displayName
import app.session.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The floating window's detected-language dialog: shows the language detected in the text and the
 * target language; confirming makes the detected language the source and translates again.
 * [isResult] is set when it is opened from the result pane (FloatResultFragment, its parent).
 */
class FloatLanguageDialog : DialogFragment() {

    var isResult = false
    var targetLanguage: Language? = null
    var detectLanguage: Language? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val detected = detectLanguage
        val builder = AlertDialog.Builder(context)
        if (detected != null) {
            builder.setTitle(detected.displayName(context))
        }
        targetLanguage?.let { target ->
            val from = detected?.displayName(context) ?: ""
            builder.setMessage(from + " \u2192 " + target.displayName(context))
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.setPositiveButton(android.R.string.ok) { _, _ -> useDetectedLanguage() }
        return builder.create()
    }

    private fun useDetectedLanguage() {
        val language = detectLanguage ?: return
        val fragment = parentFragment as? FloatResultFragment ?: return
        if (!isResult || !fragment.isAdded) return
        fragment.viewLifecycleOwner.lifecycleScope.launch(
            block = RefreshLambda(fragment, language, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
