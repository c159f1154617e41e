package app.dialog2

import app.ui.callbacks.TaggedViewCallback

class DialogDismissAction(
    private val dialog: RateDialog,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                dialog.dismiss()
                (dialog.callback as TaggedViewCallback?)?.refresh()
            }
            else -> {
                dialog.dismiss()
                (dialog.callback as TaggedViewCallback?)?.setupViews()
            }
        }
    }
}
