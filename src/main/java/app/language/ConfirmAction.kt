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
                Handler(Looper.getMainLooper()).postDelayed(androidx.activity.b_2(owner, 19), 300)
                owner.dismissSafely()
                FeatureFlags.bannerEnabled = true
            }
        }
    }
}
