package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log

/** Puts [text] on the clipboard as plain text. */
fun copyToClipboard(context: Context, text: String) {
    try {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    } catch (t: Throwable) {
        logException("copyToClipboard", t)
    }
}

/** Logs a caught exception under [tag]. */
fun logException(tag: String, t: Throwable) {
    Log.e(tag.ifEmpty { "Translator" }, t.message ?: t.javaClass.simpleName, t)
}
