/*
 * Turns a click on an OfflineDialog into one action chosen by the constructor type. Type 1 reads a
 * ListenerWrapper from the dialog's callback and, by its kind, either starts an intent through the
 * host activity's result launcher or hands a DebugUIActivity to CoroutineLauncher, and then
 * dismisses when canDismiss allows. Type 0 runs the dialog's listener, and any other type only
 * dismisses. Each launch helper casts the wrapped listener to one activity class, so kind and
 * activity class must agree.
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
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugUIActivity

class ActivityLaunchAction(
    private val root: OfflineDialog,
    private val type: Int
) : () -> Unit {

    /**
     * Kind 0: the cast throws ClassCastException unless the host is a DownLanguageActivity; the
     * catch logs it through AppUtils.logError, and perform still goes on to the dismiss check.
     */
    private fun launchFromDownLanguage(activity: Activity) {
        try {
            val intent = Intent(StringDecoder.decode("", ""))
            val act = activity as DownLanguageActivity
            act.activityResultLauncher.launch(intent)
            // The flag is marked only after launch returns without throwing.
            FeatureFlags.markFlagEnabled()
        } catch (schema: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), schema)
        }
    }

    private fun launchFromPhotoPreview(activity: Activity) {
        try {
            // The analytics event is sent before the cast, so it is logged even when the launch
            // then fails.
            Analytics.logEvent(StringDecoder.decode("", ""))
            val intent = Intent(StringDecoder.decode("", ""))
            val preview = activity as PhotoPreviewActivity
            preview.activityResultLauncher.launch(intent)
            FeatureFlags.markFlagEnabled()
            LogReporter.report(activity as PhotoPreviewActivity, StringDecoder.decode("", ""))
        } catch (cause: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), cause)
        }
    }

    /**
     * Kind 2 has no try/catch, so a failed cast or launch propagates out of perform and the
     * dismiss check is not reached.
     */
    private fun launchFromTextTranslate(activity: Activity) {
        val codec = Intent(StringDecoder.decode("", ""))
        val host = activity as TextTranslateActivity
        host.activityLauncher.launch(codec)
        FeatureFlags.markFlagEnabled()
    }

    private fun launchFromCamera(activity: Activity) {
        try {
            val cameraIntent = Intent(StringDecoder.decode("", ""))
            val cameraHost = activity as CameraActivity
            cameraHost.activityResultLauncher.launch(cameraIntent)
            FeatureFlags.markFlagEnabled()
        } catch (serial: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), serial)
        }
    }

    /**
     * Every kind outside 0 to 3 ends here, and the host must then be a DebugUIActivity.
     */
    private fun handleDebugUi(activity: Activity) {
        CoroutineLauncher.launchDebugUi(activity as DebugUIActivity)
    }

    fun perform() {
        when (type) {
            1 -> {
                val wrapper = root.callback as ListenerWrapper
                val kind = wrapper.kind
                val host = wrapper.listener

                when (kind) {
                    0 -> launchFromDownLanguage(host)
                    1 -> launchFromPhotoPreview(host)
                    2 -> launchFromTextTranslate(host)
                    3 -> launchFromCamera(host)
                    else -> handleDebugUi(host)
                }
                // Checked after the action has run, so a dialog with canDismiss false stays open
                // after the launch.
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
