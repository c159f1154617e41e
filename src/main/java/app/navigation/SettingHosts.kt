package app.navigation

import feedback.FeedbackLauncher
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SettingsActivity

/** The screens the settings page stands on: the main screen (its settings tab) ... */
typealias MainActivity = HomeActivity

/** ... and the settings screen. */
typealias MainSubActivity = SettingsActivity

/** Opens the feedback mail from the main screen, with the app's preferences. */
fun HomeActivity.showFeedbackDialog() {
    FeedbackLauncher.sendFeedback(this, viewModel.feedbackData)
}

/** Opens the feedback mail from the settings screen, with the app's preferences. */
fun SettingsActivity.showFeedbackDialog() {
    FeedbackLauncher.sendFeedback(this, viewModel.feedbackData)
}
