package helpers

import android.os.SystemClock
import android.view.View

private var lastAcceptedClick = 0L

/** Runs [action] on a click, ignoring taps within 500 ms of the last accepted one (as utils.setOnSafeClickListener). */
fun View.setSafeClickListener(action: () -> Any?) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastAcceptedClick >= 500L) {
            lastAcceptedClick = now
            action()
        }
    }
}
