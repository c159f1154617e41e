package listeners

import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The screens' plain click listeners (`kind` selects the case); 5, the result screen's "new
 * translation" button: opens the text screen empty, with the keyboard, and closes the result.
 */
class ActivityClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 5) {
            val activity = owner as TranslateResultActivity
            TextTranslateActivity.start(activity, null, false, false, true, false, false, false, false)
            activity.finish()
        }
    }
}
