/*
 * Handles RetakeHintDialog buttons: whatever the spec value, it dismisses the dialog and then
 * calls its config method, in that order.
 */
package app.dialog

class DismissAndRunAction(private val target: RetakeHintDialog, private val spec: Int) : () -> Unit {

    fun perform() {
        when (spec) {
            0 -> {
                target.dismiss()
                target.config()
            }

            else -> {
                target.dismiss()
                target.config()
            }
        }

    }

    override fun invoke() {
        perform()
    }
}
