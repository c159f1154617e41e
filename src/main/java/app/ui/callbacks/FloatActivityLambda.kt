/*
 * Runs one of three actions on a FloatActivity, chosen by step: closing it with a fade, forwarding
 * to the view model's dispatchAction, or swapping the source and target languages. The swap branch
 * reads a toggle from the view model. When the toggle is false, it also consults the lazily
 * created result fragment so that the text moves along with the languages, unless a translation is
 * still loading.
 */
package app.ui.callbacks

import app.callback.ActionCallback
import app.navigation.FloatResultFragment
import app.navigation.TranslationState
import app.util.Checks
import app.viewmodel.FloatViewModel
import kotlin.jvm.internal.Lambda
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity

class FloatActivityLambda(val activity: FloatActivity, val step: Int) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any {
        runAction()
        return Unit
    }

    fun runAction() {
        when (step) {
            0 -> {
                activity.finish()
                // The fade transition is applied right after finish so that it replaces the
                // default closing animation.
                activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
            }
            1 -> {
                activity.getViewModel().dispatchAction()
            }
            else -> {
                val toggleState = activity.getViewModel().getToggleState() as FloatViewModel
                val nullSymbol = Checks.nullSymbol
                // Reads the state's current value; the null marker stands for null.
                val rawValue = FloatViewModel.stateUpdater.get(toggleState)
                // When the toggle is true, only the languages swap and the text fields are left
                // untouched.
                if (!((if (rawValue === nullSymbol) null else rawValue) as Boolean)) {
                    val resultFragmentLazy = activity.resultFragmentLazy
                    // While the fragment is LOADING this branch does nothing at all: neither the
                    // swap nor the text move happens.
                    if ((resultFragmentLazy.value as FloatResultFragment).state != TranslationState.LOADING) {
                        activity.languageSelectView.swapLanguages(false)
                        // Moves the translated text into the source field and clears the target field.
                        val value = resultFragmentLazy.value as FloatResultFragment
                        value.sourceTextView.setText(value.targetTextView.getText())
                        value.targetTextView.setText("")
                    }
                } else {
                    activity.languageSelectView.swapLanguages(false)
                }
            }
        }
    }
}
