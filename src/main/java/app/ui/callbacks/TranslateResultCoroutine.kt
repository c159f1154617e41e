/*
 * Runs as a coroutine body that hands two languages to the result screen's view model. The target
 * language is read from the shared reference only when the coroutine runs, so a value placed there
 * after construction is the one used.
 */
package app.ui.callbacks

import kotlin.jvm.internal.Ref
import app.session.Language
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

class TranslateResultCoroutine(
    resultActivity: TranslateResultActivity,
    stateRef: Ref.ObjectRef<Language>,
    source: Language
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    private val resultActivity: TranslateResultActivity = resultActivity
    private val stateRef: Ref.ObjectRef<Language> = stateRef
    private val source: Language = source

    /**
     * The scope argument is not used; updateLanguages gets the reference's current language first
     * and the fixed source language second.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val target = stateRef.element
        val vm = resultActivity.viewModel
        vm.updateLanguages(target, source)
    }
}
