package app.clipboard

import android.app.Activity
import app.misc.AppUtils
import feedback.ResultCallback

/** How long a copied text is offered for pasting. */
private const val RECENT_CLIP_MILLIS = 30 * 60 * 1000L

/** Most characters taken from the clipboard. */
private const val MAX_CLIP_LENGTH = 10000

/**
 * Reads the clipboard (through [AppUtils.readClipboard]) and hands [onText] the text copied within
 * the last 30 minutes, at most 10000 characters; an empty string when there is none.
 */
fun Activity.readClipboard(onText: (String) -> Unit) {
    AppUtils.readClipboard(this, ResultCallback { timestamp, text ->
        val recent = System.currentTimeMillis() - timestamp <= RECENT_CLIP_MILLIS
        if (!text.isNullOrEmpty() && recent) {
            onText(text.substring(0, minOf(text.length, MAX_CLIP_LENGTH)))
        } else {
            onText("")
        }
    })
}
