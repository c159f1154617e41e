/*
 * Dialog button action: mode 0 only dismisses the ActionCheckDialog; any other mode dismisses it
 * and then invokes its callback if one is set.
 */
package app.dialog

class DismissAndNotifyLambda(
    private val dialog: ActionCheckDialog,
    private val mode: Int,
) : () -> Unit {

    private fun performAction() {
        when (mode) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                val callback = when (dialog.kind) {
                    0 -> dialog.callback
                    else -> dialog.callback
                }
                callback?.invoke()
            }
        }
        return Unit
    }

    override fun invoke() {
        performAction()
    }
}
