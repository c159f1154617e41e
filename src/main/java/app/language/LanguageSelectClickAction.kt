/*
 * Handles clicks on a source/target language view. Modes 0 and 1 open the language picker for the
 * source or the target side in the view's Activity. Any other mode swaps the two languages, or
 * defers to a custom switch handler if one is set.
 */
package app.language

import android.app.Activity
import app.session.Language
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView

class LanguageSelectClickAction(private val view: SelectSourceTargetLanView, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Without an Activity from either the context or the stored reference, the click is
            // ignored.
            0 -> {
                // 源语言选择：获取 Activity
                val activity = view.context as? Activity
                    ?: (view.activity?.get() as Activity?)
                    ?: return
                view.showLanguagePicker(true, activity, view.viewModel)
                view.onSourceLanClick()
            }
            1 -> {
                // 目标语言选择：获取 Activity
                val activity = view.context as? Activity
                    ?: (view.activity?.get() as Activity?)
                    ?: return
                view.showLanguagePicker(false, activity, view.viewModel)
                view.onTargetLanClick()
            }
            else -> {
                // 语言切换
                view.customSwitchClick?.let {
                    // With a custom handler set, an AUTO_DETECT source makes the click do nothing:
                    // the let still yields Unit, so the fallback swap never runs.
                    if (view.viewModel.sourceLanguage() != Language.AUTO_DETECT) {
                        it.invoke()
                    }
                } ?: run {
                    view.reverseLanguages(false)
                    view.onReverseClick()
                }
            }
        }
    }
}
