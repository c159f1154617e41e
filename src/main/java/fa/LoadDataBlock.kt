package fa

import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import kotlin.coroutines.Continuation

/** Reads the clipboard text (at most 10000 characters) the text input screen offers to paste. */
internal fun readClipboardText(activity: TextInputActivity): String {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return ""
    val clip = clipboard.primaryClip ?: return ""
    if (clip.itemCount == 0) return ""
    val text = clip.getItemAt(0)?.coerceToText(activity)?.toString() ?: return ""
    return text.substring(0, minOf(text.length, 10000))
}

/** The text input screen's first load: the clipboard text to paste, then the paste button for it. */
class LoadDataBlock(private val activity: TextInputActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.sourceText = readClipboardText(activity)
        activity.updatePasteButton()
    }
}
