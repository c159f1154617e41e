/*
 * Picks a settings screen from two flags and starts it. After 500 ms it runs a DispatchRunnable
 * with code 23, the dialog and a flag that records whether the screen without a URI was opened. It
 * then calls FeatureFlags.markFlagEnabled and dismisses the dialog.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Handler
import app.remoteconfig.FeatureFlags
import kotlin.jvm.internal.Ref
import unnamed.DispatchRunnable
import strings.StringDecoder

class PermissionGrantLambda(
    private val granted: Boolean,
    private val fromSettings: Boolean,
    private val dialog: OverlayPermissionDialog,
    private val handler: Handler,
) : () -> Unit {

    override fun invoke() {
        // The value is boxed so the runnable posted later sees what the branch below set; it stays
        // false unless fromSettings is true and granted is false.
        val opensSettings = Ref.BooleanRef()
        when {
            granted || fromSettings -> {
                // When both flags are true, no activity is started, but the delayed runnable, the
                // flag call and the dismiss still happen.
                if (fromSettings) {
                    if (!granted) {
                        opensSettings.element = true
                        val intent = Intent(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        dialog.activity.startActivity(intent)
                    }
                } else {
                    val intent = Intent(
                        StringDecoder.decode(
                            "",
                            ""
                        ), Uri.parse(
                            "package:${dialog.activity.packageName}"
                        )
                    )
                    dialog.activity.startActivity(intent)
                }
            }
            else -> {
                val intent = Intent(
                    StringDecoder.decode(
                        "",
                        ""
                    ), Uri.parse(
                        "package:${dialog.activity.packageName}"
                    )
                )
                dialog.activity.startActivity(intent)
            }
        }
        handler.postDelayed(
            DispatchRunnable(
                23,
                dialog,
                opensSettings
            ),
            500L
        )
        FeatureFlags.markFlagEnabled()
        dialog.dismiss()
        return Unit
    }
}
