package fa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import views.ViewBinder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import kotlin.coroutines.Continuation

/** Shows the loading animation when a translation of the text input screen takes a moment. */
class TranslateLinesBlock(private val activity: TextInputActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        if (activity.isTranslating) {
            val loading = activity.binding.lavLoading
            ViewBinder.show(loading)
            loading.playAnimation()
        }
    }
}
