@file:JvmName("SafeClick")

package utils

import android.os.SystemClock
import android.view.View

private var lastSafeClick = 0L

/** Click listener that ignores taps within 500 ms of the last accepted one (no double opening). */
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastSafeClick >= 500L) {
            lastSafeClick = now
            action(it)
        }
    }
}
