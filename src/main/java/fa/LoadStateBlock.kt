package fa

import kotlinx.coroutines.CoroutineScope
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import kotlin.coroutines.Continuation

/**
 * The paste button's state on the text input screen: with [reload] (the screen is back in front)
 * the clipboard text is read again and the button updated; else the button has just been shown
 * and fades in.
 */
class LoadStateBlock(
    private val activity: TextInputActivity,
    private val reload: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (reload) {
            activity.sourceText = readClipboardText(activity)
            activity.updatePasteButton()
        } else {
            val paste = activity.binding.ivPaste
            paste.alpha = 0f
            paste.animate().alpha(1f).setDuration(150L).start()
        }
    }
}
