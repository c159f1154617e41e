package common

import androidx.lifecycle.SavedStateHandle

/**
 * Tells a view model whether its screen comes back after the process was ended: the saved state
 * then already holds the marker written the first time.
 */
class ProcessRestoreState(private val handle: SavedStateHandle) {

    /** True when the screen's state was restored from before (the first start of the screen gives false). */
    val wasRestored: Boolean = handle.contains(KEY_STARTED)

    init {
        handle[KEY_STARTED] = true
    }

    companion object {
        const val KEY_STARTED = "process_restore_started"
    }
}
