/*
 * Handles the delete confirmation for collections: style 0 only dismisses, while any other style
 * starts CollectionSyncAction on the view model's scope with the IO dispatcher, shows an info
 * toast and then dismisses.
 */
package app.dialog

import app.confirm.DeleteConfirmDialog
import app.helper.AppHelper
import app.ocr.CollectionSyncAction
import app.ui.callbacks.CollectionActivityHolder
import feedback.ToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CollectionDeleteAction(
    private val dialog: DeleteConfirmDialog,
    private val style: Int
) : () -> Unit {

    fun perform() {
        when (style) {
            0 -> dialog.dismiss()

            else -> {
                // The holder is cast as nullable, so without one the sync and the toast are
                // skipped, but the dialog still closes.
                val parent = dialog.holder as CollectionActivityHolder?
                if (parent != null) {
                    val acty = parent.activity
                    val viewModel = acty.viewModel

                    // launch returns at once, so the toast below can show before the background
                    // work has finished.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CollectionSyncAction(viewModel, null) as suspend CoroutineScope.() -> Unit)

                    val toastMessage = acty.getString(2131820701)
                    AppHelper.instance.showToast(acty, ToastType.INFO, toastMessage)
                }
                dialog.dismiss()
            }
        }

    }

    override fun invoke() {
        perform()
    }
}
