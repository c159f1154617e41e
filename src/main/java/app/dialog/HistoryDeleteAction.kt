/*
 * Handles the delete confirmation on the history screen: form 0 only dismisses, while any other
 * form starts HistorySelectionReset on the view model's scope with the IO dispatcher, refreshes
 * the empty state, shows an info toast and dismisses.
 */
package app.dialog

import app.confirm.DeleteConfirmDialog
import app.helper.AppHelper
import app.ocr.HistorySelectionReset
import app.ui.callbacks.HistoryActivityHolder
import feedback.ToastType
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class HistoryDeleteAction(
    private val target: DeleteConfirmDialog,
    private val form: Int
) : () -> Unit {

    fun perform() {
        when (form) {
            0 -> target.dismiss()

            else -> {
                // Without a holder, the reset, the refresh and the toast are skipped, but the
                // dialog is still dismissed below.
                val holder = target.holder as HistoryActivityHolder?
                if (holder != null) {
                    val activity = holder.activity
                    val viewModel = activity.viewModel

                    viewModel.viewModelScope.launch(Dispatchers.IO, block = HistorySelectionReset(viewModel, null) as suspend CoroutineScope.() -> Unit)
                    // The empty-state refresh runs right after launch returns, so it is not
                    // ordered after the IO work.
                    HistoryActivity.updateEmptyState(activity)
                    AppHelper.instance.showToast(activity, ToastType.INFO, activity.getString(2131820700))
                }
                target.dismiss()
            }
        }

    }

    override fun invoke() {
        perform()
    }
}
