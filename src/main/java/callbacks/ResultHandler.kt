package callbacks

import androidx.activity.result.ActivityResultCallback
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity

/**
 * The app's screen-result callbacks (`kind` selects the case); 18, the text screen: when the
 * screen it started ends with a result, the source text is translated again.
 */
class ResultHandler(private val owner: Any, private val kind: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        if (kind == 18 && result) {
            (owner as TextTranslateActivity).translateSourceText()
        }
    }
}
