@file:JvmName("StatusBar")

package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Colours the status bar with [backgroundColor] and picks dark or light icons to match it
 * ([lightIcons] forces a choice).
 */
@Suppress("DEPRECATION")
fun Activity.setStatusBar(
    backgroundColor: Int = Color.TRANSPARENT,
    lightIcons: Boolean? = null,
) {
    window.statusBarColor = backgroundColor
    val light = lightIcons ?: (Color.luminance(backgroundColor) > 0.5f || Color.alpha(backgroundColor) == 0)
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}
