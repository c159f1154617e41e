/*
 * For type 0, clears the dialog's search input and returns Unit; for any other type, returns a new
 * PeriodicRefreshTimer for the dialog.
 */
package app.dialog

class ClearTextAction(
    private val shell: LanguageSelectDialog2,
    private val type: Int
) : () -> Any {

    private fun perform(): Any {
        return when (type) {
            0 -> {
                shell.searchInput.setText(null)
                Unit
            }
            else -> PeriodicRefreshTimer(shell)
        }
    }

    override fun invoke(): Any {
        return perform()
    }
}
