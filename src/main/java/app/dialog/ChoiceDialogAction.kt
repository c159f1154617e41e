/*
 * Handles LanguageSelectDialog buttons: type 0 calls back with true and the source language, any
 * other type with false and the detected language, and both then dismiss.
 */
package app.dialog

class ChoiceDialogAction(
    private val owner: LanguageSelectDialog,
    private val type: Int
) : () -> Unit {

    fun perform() {
        when (type) {
            0 -> {
                owner.callback.invoke(true, owner.sourceLang)
                owner.dismiss()
            }

            else -> {
                owner.callback.invoke(false, owner.detectedLang)
                owner.dismiss()
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
