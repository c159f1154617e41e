package screens

import ads.AdFlags
import app.callback.ActionCallback
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * Runs when the exit ad of a screen is over (shown, dismissed or not available); `kind` 2 is the
 * result screen: it goes home (or back to the app that opened it) and closes.
 */
class ExitAdCallback(private val owner: Any, private val kind: Int) : ActionCallback {

    override fun invoke(): Any {
        AdFlags.exitAdPending = false
        if (kind == 2) leaveResult(owner as TranslateResultActivity)
        return Unit
    }

    companion object {
        /** The result screen's way out after its ad. */
        @JvmStatic
        fun leaveResult(activity: TranslateResultActivity) {
            if (!activity.isLaunchedFromOutside) {
                HomeActivity.start(activity)
            } else {
                AdFlags.exitFromExternal = true
            }
            activity.finish()
        }
    }
}
