@file:JvmName("FullScreen")

package helpers

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lays the activity's content under the status and navigation bars (the page handles the insets itself). */
fun setupFullScreen(activity: Activity) {
    val window = activity.window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
