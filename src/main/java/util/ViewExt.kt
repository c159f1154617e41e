package util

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

/** Dark icons on the status bar, for screens with a light status bar. */
fun Activity.setLightStatusBar() {
    val window = window ?: return
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
