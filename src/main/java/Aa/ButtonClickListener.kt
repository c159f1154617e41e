package Aa

import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/** The purchase page's buttons, by case: 0 the back arrow (goes back as the back key does). */
class ButtonClickListener(private val activity: IapActivity, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (case == 0) activity.onBackPressedDispatcher.onBackPressed()
    }
}
