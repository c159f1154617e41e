package app.action

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.navigation.VoiceTranslateFragment
import app.ocr.FailedOcrState
import integrity.IntegrityGuard

/**
 * The app's merged callbacks that act with a context; `type` selects the case:
 * 7 is the voice screen's return from the store page it opened for a speech recognizer
 * (target VoiceTranslateFragment, arg its activity): once a recognizer is installed, voice input
 * starts again; 8 is ResultHooks' check (run). Cases of other screens are added here as they are written.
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

    /**
     * Runs the case with a context: 8 is ResultHooks' check before a floating translation is kept
     * (the app's signature against the expected value; a mismatch throws).
     */
    fun run(context: Context) {
        when (type) {
            8 -> IntegrityGuard.verify(context)
            else -> {
            }
        }
    }
}
