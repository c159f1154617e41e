package fa

import android.view.KeyEvent
import android.widget.TextView
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/** The keyboard's action key on the text input screen ([case] 0): opens the result for the text typed. */
class EditorActionListener(private val activity: TextInputActivity, private val case: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action != KeyEvent.ACTION_DOWN) {
            return true
        }
        activity.requestTranslation()
        return true
    }
}
