package screens

import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The result screen's scroll listeners (`kind`: 0 the source text, 1 the translation): the
 * shade at the top of a text shows once that text is scrolled.
 */
class ResultScrollListener(private val activity: TranslateResultActivity, private val kind: Int) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val shade = if (kind == 0) activity.gradientSourceView else activity.gradientTargetView
        shade.visibility = if (scrollY > 0) View.VISIBLE else View.INVISIBLE
    }
}
