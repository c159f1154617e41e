/*
 * Keeps at most one open no-network alert per wrapper: each showDialog closes the previous one
 * before showing a new one, and dismiss closes it and forgets it.
 */
package ya

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import translate.voice.translator.camera.translation.free.all.language.app.R

/** Tells that the device has no network; Retry runs [onRetry] (the screen tries again). */
class NoNetworkDialog(private val activity: Activity) {

    var onRetry: (() -> Unit)? = null

    private var dialog: AlertDialog? = null

    fun showDialog() {
        // A finishing or destroyed activity can no longer host a window, so nothing is shown.
        if (activity.isFinishing || activity.isDestroyed) return
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.no_network)
            .setPositiveButton(R.string.retry) { _, _ -> onRetry?.invoke() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
