package translate.voice.translator.camera.translation.free.all.language.app.function.ad.enterresult

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the page's system bars: [fullscreen] lays the page under the status bar and hides it,
 * [hideNavigation] hides the navigation bar (both come back on a swipe).
 */
fun Activity.configureSystemBars(hideNavigation: Boolean, fullscreen: Boolean) {
    val window = window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, !fullscreen)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (fullscreen) {
        controller.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        controller.show(WindowInsetsCompat.Type.statusBars())
    }
    if (hideNavigation) {
        controller.hide(WindowInsetsCompat.Type.navigationBars())
    } else {
        controller.show(WindowInsetsCompat.Type.navigationBars())
    }
}
