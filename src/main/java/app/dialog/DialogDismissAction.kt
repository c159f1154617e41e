/*
 * Handles ActionCheckDialog buttons: state 0 only dismisses; any other state dismisses first and
 * then runs the callback if one is set, taking the same callback whatever the mode.
 */
package app.dialog

class DialogDismissAction(
    private val dialog: ActionCheckDialog,
    private val state: Int,
) : () -> Unit {

    fun perform() {
        when (state) {
            0 -> dialog.dismiss()

            else -> {
                dialog.dismiss()
                val cb = when (dialog.mode) {
                    0 -> dialog.callback
                    else -> dialog.callback
                }
                cb?.invoke()
            }
        }

    }

    override fun invoke() {
        perform()
    }
}
