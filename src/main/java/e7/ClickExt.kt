@file:JvmName("ClickExt")

package e7

import android.os.SystemClock
import android.view.View
import app.data.token.TransferRecord

/** Least time between two accepted clicks on the app's buttons, in milliseconds. */
const val CLICK_INTERVAL = 500L

private var lastClickTime = 0L

/** Sets a click listener that ignores a second click within [CLICK_INTERVAL] (double taps open screens twice otherwise). */
fun View.setClick(action: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= CLICK_INTERVAL) {
            lastClickTime = now
            action()
        }
    }
}

/** Whether a history record is in the favourites (collection). */
fun isCollected(record: TransferRecord): Boolean = record.isFavorite
