package helpers

import android.app.Activity
import app.callback.ActionCallback
import app.data.token.TransferRecord
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel

/** Whether the record is among the user's saved translations. */
fun TransferRecord.isSaved(): Boolean = isFavorite

/**
 * Shows the result screen's exit ad, then runs [onDone]. No ad is loaded here (the ad SDK stands
 * in and never fills), so [onDone] runs at once, on the screen's thread.
 */
fun ResultViewModel.showExitAd(activity: Activity, onDone: ActionCallback) {
    activity.runOnUiThread { onDone.invoke() }
}

/** Shows an interstitial as the result screen closes, through the app's interstitial gate, then runs [onDone]. */
fun ResultViewModel.showInterstitialAd(activity: Activity, onDone: ActionCallback) {
    showInterstitial(activity, { activity.runOnUiThread { onDone.invoke() } }, false)
}
