package viewext

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Dark icons on the status bar (light = true), or light icons (light = false). */
fun Activity.applyLightStatusBar(light: Boolean = true) {
    val window = window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
