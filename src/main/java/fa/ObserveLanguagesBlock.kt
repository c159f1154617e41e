package fa

import app.session.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import kotlin.coroutines.Continuation

/**
 * Follows the chosen language pair on the text input screen: the selector shows it and the text
 * typed is translated again into the new pair.
 */
class ObserveLanguagesBlock(
    private val languages: Flow<Pair<Language, Language>>,
    continuation: Continuation<*>?,
    private val activity: TextInputActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        languages.collect { (source, target) ->
            val selector = activity.binding.viewLanguageSelect
            SelectSourceTargetLanView.updateSourceLanguage(selector, source)
            SelectSourceTargetLanView.updateTargetLanguage(selector, target)
            val text: CharSequence? = activity.binding.etSource.text
            if (text != null && text.isNotBlank()) {
                activity.onSubmitText()
            }
        }
    }
}
