package utils

import androidx.lifecycle.SavedStateHandle

/**
 * Marks a view model's saved state as restored: the first creation stores [CREATED_KEY], so a
 * view model recreated after process death finds it and [isRestored] is true.
 */
class SavedStateTracker(val savedState: SavedStateHandle) {
    val isRestored: Boolean = savedState.contains(CREATED_KEY)

    init {
        if (!isRestored) {
            savedState[CREATED_KEY] = System.currentTimeMillis()
        }
    }

    companion object {
        const val CREATED_KEY = "saved_state_created_at"
    }
}
