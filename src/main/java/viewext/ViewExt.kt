package viewext

import android.app.Activity
import androidx.core.view.WindowCompat

/** Dark icons on the status bar (light = true), or light icons (light = false). */
fun Activity.applyLightStatusBar(light: Boolean = true) {
    val window = window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
