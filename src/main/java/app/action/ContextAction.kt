package app.action

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.navigation.VoiceTranslateFragment
import app.ocr.FailedOcrState

/**
 * The app's merged callbacks that act with a context; `type` selects the case:
 * 7 is the voice screen's return from the store page it opened for a speech recognizer
 * (target VoiceTranslateFragment, arg its activity): once a recognizer is installed, voice input
 * starts again. Cases of other screens are added here as they are written.
 */
class ContextAction(private val type: Int, private val target: Any?, private val arg: Any?) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            7 -> {
                val fragment = target as VoiceTranslateFragment
                if (fragment.isAdded && fragment.hasOtherHandlers()) {
                    fragment.getViewModel().updateState(FailedOcrState.INSTANCE)
                }
            }
            else -> {
            }
        }
    }
}
