package app.ui

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this run the action once. */
private const val DEBOUNCE_MILLIS = 500L

/** Runs [action] on a click, ignoring further clicks within half a second of the last one run. */
fun View.setDebounceClick(action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= DEBOUNCE_MILLIS) {
            lastClick = now
            action()
        }
    }
}
