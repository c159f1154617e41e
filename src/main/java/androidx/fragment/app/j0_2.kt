package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The app's back-press callbacks, merged into one class (`kind` selects the case):
 * 1, the home screen: the app goes to the background instead of closing;
 * 3, the splash screen: back is ignored while the app starts;
 * 4, the translation result: leaves the screen the way its close button does (exit ad, home).
 */
class j0_2(private val owner: Activity, private val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            1 -> owner.moveTaskToBack(true)
            3 -> Unit
            4 -> (owner as TranslateResultActivity).exitWithAd()
            else -> {
                isEnabled = false
                owner.onBackPressed()
            }
        }
    }
}
