package app.dialog

import app.confirm.DeleteConfirmDialog
import app.helper.AppHelper
import app.ocr.CollectionSyncAction
import app.ui.callbacks.CollectionActivityHolder
import concurrency.DispatcherMain
import concurrency.ViewUtils
import core.CoroutineLauncher
import feedback.ToastType

class CollectionDeleteAction(
    private val dialog: DeleteConfirmDialog,
    private val style: Int
) : () -> Unit {

    fun perform() {
        when (style) {
            0 -> dialog.dismiss()

            else -> {
                val parent = dialog.holder as CollectionActivityHolder?
                if (parent != null) {
                    val acty = parent.activity
                    val viewModel = acty.getViewModel()

                    CoroutineLauncher.launch(
                        ViewUtils.viewModelScope(viewModel),
                        DispatcherMain.main,
                        CollectionSyncAction(viewModel, null)
                    )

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
