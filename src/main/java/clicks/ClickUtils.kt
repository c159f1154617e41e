@file:JvmName("ClickUtils")

package clicks

import android.view.View
import ui.ViewUtils

/** Runs [action] when the view is clicked. */
fun View.setOnClick(action: () -> Any?) {
    ViewUtils.setOnClick(this, action)
}

/** Runs [action] on a click, ignoring a click that comes within 500 ms of the one before. */
fun View.onSingleClick(action: () -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}
