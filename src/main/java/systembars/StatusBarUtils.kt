/*
 * Sets a screen's status and navigation bar colours and whether status bar icons are dark
 * (lightStatusBar true); the navigation colour defaults to its current value, leaving it
 * unchanged.
 */
package systembars

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarUtils {

    fun setupSystemBars(
        activity: Activity,
        lightStatusBar: Boolean = true,
        color: Int = Color.TRANSPARENT,
        navigationBarColor: Int = activity.window.navigationBarColor
    ) {
        val window = activity.window
        window.statusBarColor = color
        window.navigationBarColor = navigationBarColor
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }
}
