/*
 * Closes a RateDialog, then calls its callback, when non-null, as a ViewChainLink: refresh in mode
 * 0, setupViews in any other mode.
 */
package app.dialog2

import dialog.ViewChainLink

class DialogDismissAction(
    private val dialog: RateDialog,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                dialog.dismiss()
                (dialog.callback as ViewChainLink?)?.refresh()
            }
            else -> {
                dialog.dismiss()
                (dialog.callback as ViewChainLink?)?.setupViews()
            }
        }
    }
}
