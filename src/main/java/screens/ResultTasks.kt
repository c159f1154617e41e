package screens

import app.navigation.TranslationState
import app.session.Language
import app.ui.callbacks.ResultViewState
import kotlinx.coroutines.CoroutineScope
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * Runs for the result screen's lifetime in its view model's scope: each time the view model asks
 * for a new translation (a language changed, a retry), the screen translates its source again.
 */
class ResultInitTask(private val activity: TranslateResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.translateRequests().collect {
            if (!activity.isFinishing) activity.translateSourceText(activity)
        }
    }
}

/** Shows the view model's loading state on the result screen (result, placeholder or error). */
class LoadingStateCollector(private val activity: TranslateResultActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        val viewState = when (state) {
            TranslationState.Loading -> ResultViewState.LOADING
            TranslationState.NetworkError -> ResultViewState.NETWORK_WARNING
            TranslationState.Failed -> ResultViewState.FAILED
            else -> ResultViewState.SUCCESS
        }
        activity.changeResultViewState(viewState)
    }
}

/**
 * Swaps the languages after the screen swapped its texts: the old target becomes the source and
 * the old source (the detected one when it was "detect") the target; then translates again.
 */
class SwapLanguageTask(
    private val activity: TranslateResultActivity,
    private val oldSource: Language,
    private val oldTarget: Language,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newTarget = if (oldSource == Language.AUTO) activity.viewModel.targetLanguage() else oldSource
        activity.viewModel.updateLanguages(newTarget, oldTarget)
        activity.setSourceLanguageName(oldTarget)
        activity.translateSourceText(activity)
    }
}
