/*
 * Runs FloatInputFragment input actions chosen by mode. The actions are: submit, clear the source
 * field, restore pendingText, or drop focus and submit when the target text is non-empty. Modes
 * outside 0 to 3 instead return the R.id.text TextView.
 */
package app.navigation

import android.widget.TextView
import translate.voice.translator.camera.translation.free.all.language.app.R

class TextViewLambda(
    private val host: FloatInputFragment,
    private val mode: Int,
) : () -> Any {

    private fun performAction() {
        when (mode) {
            0 -> {
                val i = FloatInputFragment.Companion
                this.host.submitInputText()
                return Unit
            }
            1 -> {
                this.host.sourceEditText.setText("")
                return Unit
            }
            2 -> {
                // Empty pendingText is not restored, so the field is not blanked; after setText
                // the cursor moves to the end.
                if (this.host.pendingText.length > 0) {
                    this.host.sourceEditText.setText(this.host.pendingText)
                    util.Checks.moveCursorToEnd(this.host.sourceEditText)
                }
                return Unit
            }
            else -> {
                val target = this.host.targetText
                val text = target.text
                if (text != null && text.isNotEmpty()) {
                    this.host.sourceEditText.clearFocus()
                    this.host.submitInputText()
                }
                return Unit
            }
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            // performAction returns Unit, so these modes give Unit as the Any result.
            0, 1, 2, 3 -> performAction()
            else -> {
                val i = FloatInputFragment.Companion
                this.host.findView(R.id.text) as TextView
            }
        }
    }
}
