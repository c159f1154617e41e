/*
 * Runs a FloatPermissionDialog button: mode 0 runs the positive action and dismisses; other modes
 * run the negative action, set feature flags and open PermissionHintActivity.
 */
package app.language

import android.os.Handler
import android.os.Looper
import app.remoteconfig.FeatureFlags

class ConfirmAction(private val owner: FloatPermissionDialog, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                owner.positiveAction()
                owner.dismissSafely()
            }
            else -> {
                owner.negativeAction()
                FeatureFlags.markFlagEnabled()
                // The hint screen starts 300 ms later on the main looper, after dismissal. The
                // context is read only then, so nothing starts if it is null. 268435456 equals
                // Intent.FLAG_ACTIVITY_NEW_TASK.
                Handler(Looper.getMainLooper()).postDelayed({ owner.context?.let { it.startActivity(android.content.Intent(it, translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity::class.java).putExtra(strings.StringDecoder.decode("", ""), true).addFlags(268435456)) } }, 300)
                owner.dismissSafely()
                FeatureFlags.bannerEnabled = true
            }
        }
    }
}
