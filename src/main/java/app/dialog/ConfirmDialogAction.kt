/*
 * Handles TranslationErrorDialog buttons: for every flag value it invokes the dialog's callback
 * and then dismisses, so the flag does not change the outcome.
 */
package app.dialog

class ConfirmDialogAction(
    private val node: TranslationErrorDialog,
    private val flag: Int
) : () -> Unit {

    fun perform() {
        when (flag) {
            0 -> {
                node.callback.invoke()
                node.dismiss()
            }

            else -> {
                node.callback.invoke()
                node.dismiss()
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
