package billing

import androidx.activity.OnBackPressedCallback
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapRetentionActivity

/** Back on the retention offer page: case 1 closes the page (the offer stays saved for later). */
class RetentionBackCallback(val activity: IapRetentionActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 1) {
            activity.finish()
        } else {
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
