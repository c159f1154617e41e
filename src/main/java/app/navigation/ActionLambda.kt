/*
 * Runs one of two click actions for a TextTranslateFragment, chosen by actionId. Id 0 opens an
 * activity from an intent and marks a feature flag. Any other id logs an analytics event picked by
 * whether the user is new, then opens TranslateResultActivity with the fragment's input text and
 * reports an event.
 */
package app.navigation

import analytics.Analytics
import android.content.Intent
import app.callback.ActionCallback
import app.remoteconfig.FeatureFlags
import reporting.LogReporter
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

class ActionLambda(val owner: TextTranslateFragment, val actionId: Int) : kotlin.jvm.internal.Lambda<Any?>(0), ActionCallback {
    /**
     * Both branches call execute, so the Unit returned does not depend on actionId; execute does
     * the real dispatch.
     */
    override fun invoke(): Any? {
        val unit = Unit
        when (actionId) {
            0 -> {
                execute()
            }
            else -> {
                execute()
            }
        }
        return unit
    }

    fun execute() {
        when (actionId) {
            0 -> {
                owner.startActivity(Intent(strings.StringDecoder.decode("", "")))
                FeatureFlags.markFlagEnabled()
            }
            else -> {
                if (Analytics.isNewUser()) {
                    Analytics.logEvent(strings.StringDecoder.decode("", ""))
                } else {
                    Analytics.logEvent(strings.StringDecoder.decode("", ""))
                }
                val index = TextTranslateFragment.DEFAULT_INDEX
                val companion = TranslateResultActivity.Companion
                val activity = owner.activity
                // With no attached activity, nothing is opened and no report is sent, but the
                // analytics event above has already been logged.
                if (activity != null) {
                    companion.start(activity, 103, owner.inputText)
                    val context = owner.getContext()
                    if (context != null) {
                        val eventName = strings.StringDecoder.decode("", "")
                        LogReporter.report(context, eventName)
                    }
                }
            }
        }
    }
}
