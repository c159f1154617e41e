/*
 * Runs one of three actions for a voice translation fragment, picked by the integer type fixed at
 * construction; invoke calls execute for every type, and execute switches on it. Type 0 moves the
 * hosting HomeActivity to its pending tab when the view model is idle. Type 1 logs an event, turns
 * on the review preference and puts the view model in the failed-OCR state. Any other type starts
 * an activity and marks a feature flag.
 */
package app.navigation

import android.content.Intent
import analytics.Analytics
import app.ocr.FailedOcrState
import app.remoteconfig.AppPreferences
import app.remoteconfig.FeatureFlags
import prefs.PreferenceStore
import strings.StringDecoder
import app.ocr.VoiceState
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity

class FragmentActionCallback(val fragment: VoiceTranslateFragment, val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                execute()
            }

            1 -> {
                execute()
            }

            else -> {
                execute()
            }
        }
    }


    fun execute() {
        when (type) {
            0 -> {
                val i = VoiceTranslateFragment.Companion.INITIAL_STATE
                if (fragment.getViewModel().current() == VoiceState.IDLE) {
                    val homeActivity = fragment.activity as? HomeActivity
                    if (homeActivity != null) {
                        val tab = homeActivity.pendingTab
                        // A pendingTab of -1 is skipped, so only a real index such as 2 reaches
                        // selectTab.
                        if (tab != -1) {
                            homeActivity.selectTab(tab)
                        }
                    }
                }
            }

            1 -> {
                val i = VoiceTranslateFragment.Companion.INITIAL_STATE
                // Which of the two logging calls runs depends on whether Analytics reports a new
                // user.
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                }
                val appPreferences = fragment.getViewModel().appPreferences
                // The flag is written to the in-memory preferences and to the preference store,
                // and only when it is currently off.
                if (!appPreferences.isReviewEnabled()) {
                    val now: Boolean = true
                    appPreferences.reviewEnabled = now
                    PreferenceStore.putBoolean(appPreferences.prefs, AppPreferences.reviewFlagKey, now)
                }
                // Comparing first keeps updateState from being called with the state already held.
                if (fragment.getViewModel().state.value != FailedOcrState.INSTANCE) {
                    fragment.getViewModel().updateState(FailedOcrState.INSTANCE)
                }
            }

            else -> {
                // The one-argument Intent constructor sets the decoded string as the intent
                // action.
                fragment.startActivity(Intent(StringDecoder.decode("", "")))
                FeatureFlags.markFlagEnabled()
            }
        }
    }

}
