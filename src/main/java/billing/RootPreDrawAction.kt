package billing

import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapRetentionActivity

/**
 * Runs once before the offer page is first drawn: when the panel is taller than the window, it is
 * scaled down from its top so that the whole offer and its button stay on screen.
 */
class RootPreDrawAction(val panel: View, val activity: IapRetentionActivity) : Runnable {
    override fun run() {
        val available = activity.window?.decorView?.height ?: return
        val needed = panel.height
        if (available <= 0 || needed <= available) return
        val scale = available.toFloat() / needed
        panel.pivotX = panel.width / 2f
        panel.pivotY = 0f
        panel.scaleX = scale
        panel.scaleY = scale
    }
}
