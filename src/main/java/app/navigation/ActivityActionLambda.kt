/*
 * Runs one settings-screen action chosen by mode. Mode 0 opens DownLanguageActivity, 1 opens
 * SelectAppLanguageActivity, 2 sends feedback with the view model's feedbackInfo, and any other
 * value logs a decoded string and shows a rating prompt. When the fragment has no activity, each
 * branch skips its launch, though the last one still logs.
 */
package app.navigation

import app.ui.callbacks.MultiplexHandler
import logging.Logger
import feedback.FeedbackLauncher
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity
import ui.ViewUtils

class ActivityActionLambda(
    private val host: SettingFragment,
    private val mode: Int,
) : () -> Unit {

    private fun performAction() {
        when (mode) {
            0 -> {
                val launcher = DownLanguageActivity.companion
                // host.activity is null while the fragment is detached, so each launch is guarded
                // instead of forced.
                val activity = host.activity
                if (activity != null) {
                    launcher.start(activity)
                }
            }
            1 -> {
                val launcher = SelectAppLanguageActivity.companion
                val activity = host.activity
                if (activity != null) {
                    launcher.start(activity)
                }
            }
            2 -> {
                val activity = host.activity
                if (activity != null) {
                    // getViewModel() is called here only after an activity is found, whereas the
                    // prompt branch reads it before the check.
                    FeedbackLauncher.sendFeedback(activity, host.getViewModel().feedbackInfo)
                }
            }
            else -> {
                val initialIndex = SettingFragment.INITIAL_INDEX
                val decoded = StringDecoder.decode("", "")
                Logger.log(decoded)
                val model = host.getViewModel()
                val activity = host.activity
                if (activity != null) {
                    RateUtils.showPrompt(model, activity, MultiplexHandler(host, 3), 4)
                }
            }
        }
        return Unit
    }

    override fun invoke() {
        performAction()
    }
}
