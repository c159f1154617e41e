/*
 * Dismisses a FloatingPermissionTipsDialog; any mode other than 0 then shows an
 * OverlayPermissionDialog on the same activity.
 */
package app.dialog

class DismissDialogLambda(
    private val dialog: FloatingPermissionTipsDialog,
    private val mode: Int,
) : () -> Unit {

    private fun performAction() {
        when (mode) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
                OverlayPermissionDialog(dialog.activity).show()
            }
        }
        return Unit
    }

    override fun invoke() {
        performAction()
    }
}
