package app.camera.listeners

import androidx.lifecycle.lifecycleScope
import app.camera.capture.CameraController
import feedback.FeedbackLauncher
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity

/**
 * The camera screen's actions: 0 makes its camera controller (for `by lazy`); 1 the feedback
 * button, 2 the gallery button, 3 the shutter, 4 the flash button, 5 the back button.
 */
class CameraActionFunction<T>(private val activity: CameraActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val result: Any = when (kind) {
            0 -> CameraController(activity)
            1 -> FeedbackLauncher.sendFeedback(activity, activity.viewModel.preferences)
            2 -> activity.galleryLauncher.launch("image/*")
            3 -> {
                // The shutter shrinks while the picture is taken, and grows back
                activity.captureButton.animate().scaleX(0.9f).scaleY(0.9f).setDuration(50).start()
                activity.lifecycleScope.launch(block = TakePhotoCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                activity.captureButton.postDelayed(CameraActionRunnable(activity, 2), 100L)
            }
            4 -> activity.viewModel.toggleFlash()
            else -> {
                activity.finish()
                activity.overridePendingTransition(0, R.anim.activity_slide_out_bottom)
            }
        }
        return result as T
    }
}
