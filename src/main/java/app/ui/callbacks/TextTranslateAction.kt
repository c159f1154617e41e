/*
 * Serves as the action for the text translation screen, with kind choosing what happens: kinds 0
 * to 2 return a dimension in pixels, and the other kinds act on the screen and return Unit. Kind 3
 * dismisses the keyboard once there is translated text, 6 goes back, 7 logs and sends a report, 8
 * clears the input, and every remaining kind puts the initial text back into the input.
 */
package app.ui.callbacks
import strings.StringDecoder
import reporting.LogReporter
import analytics.Analytics
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import util.Checks

class TextTranslateAction(
    activity: TextTranslateActivity,
    private val kind: Int
) : () -> Any {

    private val activity: TextTranslateActivity = activity

    /**
     * Kind 0 gives the 120dp dimension, kind 1 gives 15dp, and kind 2 or any other kind gives
     * 20dp, already converted to pixels by getDimension.
     */
    fun getDimen(): Float {
        when (kind) {
            0 -> {
                return activity.resources.getDimension(R.dimen.dp_120)
            }
            1 -> {
                return activity.resources.getDimension(R.dimen.dp_15)
            }
            2 -> {
                return activity.resources.getDimension(R.dimen.dp_20)
            }
        }
        return activity.resources.getDimension(R.dimen.dp_20)
    }

    fun handleAction() {
        when (kind) {
            3 -> {
                val tv = activity.targetText
                // Focus is cleared and the keyboard hidden only when the target text is not empty,
                // so an empty result leaves the input active.
                if (tv.text != null) {
                    val len = tv.text.length
                    if (len > 0) {
                        val edit = activity.sourceEditText
                        edit.clearFocus()
                        activity.hideKeyboard()
                    }
                }
            }
            6 -> activity.onBackPressed()
            7 -> {
                val tag = StringDecoder.decode("", "")
                Analytics.logEvent(tag)
                activity.hideKeyboard()
                val str = StringDecoder.decode("", "")
                // The keyboard is hidden before the report is opened.
                LogReporter.report(activity, str)
            }
            8 -> {
                val tag = StringDecoder.decode("", "")
                Analytics.logEvent(tag)
                val edit = activity.sourceEditText
                edit.setText("")
            }
            else -> {
                // Runs for kinds 4, 5 and any kind above 8; an empty initial text leaves the input
                // as it is, and otherwise the cursor is moved to the end of the restored text.
                if (activity.initialText.length > 0) {
                    val edit = activity.sourceEditText
                    edit.setText(activity.initialText)
                    Checks.moveCursorToEnd(edit)
                }
            }
        }
    }

    /**
     * Kinds 0 to 2 return the Float from getDimen; any other kind runs handleAction and returns
     * Unit.
     */
    override operator fun invoke(): Any {
        when (kind) {
            0 -> return getDimen()
            1 -> return getDimen()
            2 -> return getDimen()
            else -> {
                handleAction()
                return Unit
            }
        }
    }
}
