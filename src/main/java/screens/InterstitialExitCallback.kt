package screens

import ads.AdFlags
import app.callback.ActionCallback
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * Runs when the interstitial shown as a screen closes is over (or was not available); `kind` 2
 * is the result screen, which then leaves as after its exit ad.
 */
class InterstitialExitCallback(private val owner: Any, private val kind: Int) : ActionCallback {

    override fun invoke(): Any {
        AdFlags.exitAdPending = false
        if (kind == 2) ExitAdCallback.leaveResult(owner as TranslateResultActivity)
        return Unit
    }
}
