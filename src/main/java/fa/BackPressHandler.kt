package fa

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * Back handlers of the screens ([case]): 0 is the text input screen: the keyboard goes away and
 * the screen closes with its shared-element transition back to the screen it came from.
 */
class BackPressHandler(private val case: Int, private val owner: Any, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (case) {
            0 -> {
                val activity = target as TextInputActivity
                val manager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                manager?.hideSoftInputFromWindow(activity.binding.etSource.windowToken, 0)
                activity.finishAfterTransition()
            }
            else -> (target as? Activity)?.finish()
        }
    }
}
