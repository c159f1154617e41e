/*
 * Sends the user to a system screen from an OverlayPermissionDialog. It starts an activity for a
 * decoded intent action, posts a StateUpdateRunnable after 500 ms, calls
 * FeatureFlags.markFlagEnabled and dismisses the dialog.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Handler
import app.remoteconfig.FeatureFlags
import strings.StringDecoder

class OpenSettingsLambda(
    private val dialog: OverlayPermissionDialog,
    private val handler: Handler,
    private val mode: Int,
) : () -> Unit {

    private fun performAction() {
        when (mode) {
            // Mode 0 targets this app's own package through a package: URI and passes 4 to the
            // runnable.
            0 -> {
                val intent = Intent(
                    StringDecoder.decode(
                        "",
                        ""
                    ), Uri.parse(
                        "package:${dialog.activity.packageName}"
                    )
                )
                dialog.activity.startActivity(intent)
                handler.postDelayed(StateUpdateRunnable(dialog, 4), 500L)
                FeatureFlags.markFlagEnabled()
                dialog.dismiss()
            }
            else -> {
                val intent = Intent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                dialog.activity.startActivity(intent)
                handler.postDelayed(StateUpdateRunnable(dialog, 5), 500L)
                FeatureFlags.markFlagEnabled()
                dialog.dismiss()
            }
        }
        return Unit
    }

    override fun invoke() {
        performAction()
    }
}
