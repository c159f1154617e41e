package app.camera

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.navigation.VoiceTranslateFragment
import app.ocr.VoiceStateAction
import app.ocr.LocalOcrCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.common.MlKitException
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

/**
 * The app's merged result callbacks; `case` selects the screen:
 * 20 is the voice screen's speech recognizer (VoiceTranslateFragment): recording ends, and the
 * recognised text, if any, opens the result screen as a translation from the home screen (101).
 * Cases of other screens are added here as they are written.
 */
class CameraViewHolder(private val target: Any?, private val case: Int) : ActivityResultCallback<ActivityResult>, OnFailureListener {

    /** 0: the on-device text recognition of a photo failed: the OCR result is a failure with the SDK's code. */
    override fun onFailure(e: Exception) {
        when (case) {
            0 -> {
                val code = (e as? MlKitException)?.errorCode ?: 200010
                (target as LocalOcrCallback).onError(code, e.message ?: "")
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (case) {
            20 -> {
                val fragment = target as VoiceTranslateFragment
                fragment.getViewModel().updateState(VoiceStateAction.INSTANCE)
                fragment.setRecording(false)
                if (result.resultCode != Activity.RESULT_OK) return
                val text = result.data
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.firstOrNull { it.isNotBlank() }
                    ?: return
                val activity = fragment.activity ?: return
                TranslateResultActivity.start(activity, 101, text)
            }
            16 -> {
                // Back from the system settings the language list opened (network): the list shows the current states.
                val activity = target as translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity
                activity.getAdapter().notifyDataSetChanged()
            }
            else -> {
            }
        }
    }
}
