/*
 * Dismisses a RateDialog and then, by mode, notifies nothing (0), the primary callback (1) or the
 * secondary callback (any other value); a null callback is skipped.
 */
package app.dialog

import app.dialog2.RateDialog

class DismissCallbackLambda(
    private val dialog: RateDialog,
    private val mode: Int,
) : () -> Unit {

    private fun performAction() {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> {
                dialog.dismiss()
                (dialog.callback as (() -> Any?)?)?.invoke()
            }
            else -> {
                dialog.dismiss()
                (dialog.secondaryCallback as (() -> Any?)?)?.invoke()
            }
        }
        return Unit
    }

    override fun invoke() {
        performAction()
    }
}
