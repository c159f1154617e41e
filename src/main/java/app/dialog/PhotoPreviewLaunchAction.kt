/*
 * Handles clicks on a CameraOfflineDialog by constructor type. Type 1 takes a ListenerWrapper from
 * the callback; for kind 0 it launches an intent from a PhotoPreviewActivity, for any other kind
 * it hands the host to CoroutineLauncher.launchDebugUi, and then it dismisses if canDismiss. Type
 * 0 runs the listener, and other types dismiss.
 */
package app.dialog

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import app.misc.AppUtils
import app.remoteconfig.FeatureFlags
import app.ui.callbacks.ListenerWrapper
import core.CoroutineLauncher
import reporting.LogReporter
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugUIActivity

class PhotoPreviewLaunchAction(
    private val root: CameraOfflineDialog,
    private val type: Int
) : () -> Unit {

    /**
     * Any failure after the analytics event, such as the host not being a PhotoPreviewActivity, is
     * caught and logged, so perform still reaches the dismiss check.
     */
    private fun launchFromPhotoPreview(activity: Activity) {
        try {
            Analytics.logEvent(StringDecoder.decode("", ""))
            val intent = Intent(StringDecoder.decode("", ""))
            val preview = activity as PhotoPreviewActivity
            preview.activityResultLauncher.launch(intent)
            FeatureFlags.markFlagEnabled()
            LogReporter.report(activity as PhotoPreviewActivity, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), e)
        }
    }

    fun perform() {
        when (type) {
            1 -> {
                val wrapper = root.callback as ListenerWrapper
                val host = wrapper.listener

                // The debug-UI cast sits outside any try, so a host of another class throws out of
                // perform before the dismiss check.
                when (wrapper.kind) {
                    0 -> launchFromPhotoPreview(host)
                    else -> CoroutineLauncher.launchDebugUi(host as DebugUIActivity)
                }
                if (root.canDismiss) {

                    root.dismiss()
                }
            }

            0 -> root.listener.invoke()

            else -> root.dismiss()
        }

    }

    override fun invoke() {
        perform()
    }
}
