package screens

import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The result screen's layout passes, posted once a text is laid out (`kind` selects the case):
 * 0 and 2, in the expanded layout, keep the space below the source (0) or the translation (2)
 * only while that text is shorter than its scroll box; 1, after a new source text, lays the
 * screen out again for the current translation.
 */
class ResultLayoutRunnable(private val activity: TranslateResultActivity, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> fitSpace(activity.sourceText, activity.sourceScroll, activity.spaceSourceView)
            2 -> fitSpace(activity.targetText, activity.targetScroll, activity.spaceTargetView)
            else -> activity.adjustResultLayout(activity.targetText.text.toString())
        }
    }

    private fun fitSpace(text: View, scroll: View, space: View) {
        if (!activity.isResultExpanded) {
            space.visibility = View.GONE
            return
        }
        space.visibility = if (text.height < scroll.height) View.VISIBLE else View.GONE
    }
}
