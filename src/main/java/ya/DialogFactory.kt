package ya

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import Aa.AppPreferences
import translate.voice.translator.camera.translation.free.all.language.app.R
import ua.AccessModel

/**
 * Tells the user that the free uses of a premium model are used up. The waiting action runs only
 * once the user holds premium (checked again whenever the dialog comes back to the front).
 */
class DialogFactory : DialogFragment() {

    var model: AccessModel = AccessModel.FREE
    var onAccess: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.b7_model_limit_title)
            .setMessage(R.string.b7_model_limit_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismissAllowingStateLoss() }
            .create()

    override fun onResume() {
        super.onResume()
        if (AppPreferences.isVip.value) {
            val action = onAccess
            onAccess = null
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }

    fun show(manager: FragmentManager) {
        if (!manager.isStateSaved) show(manager, TAG)
    }

    companion object {
        const val TAG = "model_access"

        @JvmStatic
        fun newInstance(model: AccessModel, onAccess: () -> Unit): DialogFactory =
            DialogFactory().also {
                it.model = model
                it.onAccess = onAccess
            }
    }
}
