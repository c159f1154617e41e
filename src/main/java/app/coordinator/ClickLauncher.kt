package app.coordinator

import android.view.View
import app.ui.setDebounceClick

/** Runs [block] when the view is clicked (clicks within half a second of the last one are ignored). */
fun View.CoroutineLauncher(block: () -> Unit) {
    setDebounceClick(block)
}
