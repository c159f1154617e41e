@file:JvmName("WindowExt")

package zc

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Window setup shared by the app's list screens: the content stays clear of the system bars and
 * the status-bar icons are dark, to read on the screens' light toolbars.
 */
fun initWindow(activity: Activity) {
    val window = activity.window ?: return
    runCatching {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }.onFailure { it.printStackTrace() }
}
