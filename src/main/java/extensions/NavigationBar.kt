@file:JvmName("NavigationBar")

package extensions

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Height of the navigation bar over the activity's window, in pixels (0 when there is none or the window is not laid out yet). */
fun getNavigationBarHeight(activity: Activity): Int {
    val decor = activity.window?.decorView ?: return 0
    val insets = ViewCompat.getRootWindowInsets(decor) ?: return 0
    return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
}
