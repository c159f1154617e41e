package fa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import kotlin.coroutines.Continuation

/**
 * The translation of what is typed on the text input screen, once typing pauses: the last
 * translation ([previous]) stays shown until the new one comes.
 */
class TranslateInputBlock(
    private val activity: TextInputActivity,
    private val previous: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (previous.isNotBlank()) {
            activity.binding.tvTarget.text = previous
        }
        delay(500L)
        activity.onSubmitText()
    }
}
