@file:JvmName("Click")

package utils

import android.view.View

/** `view click { ... }`: runs the action on a tap, ignoring taps within 500 ms of the last (no double opening). */
infix fun View.click(action: () -> Unit) {
    setOnSafeClickListener { action() }
}
