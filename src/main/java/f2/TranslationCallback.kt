package f2

import app.translate2.TranslateCallback
import views.ViewBinder
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/**
 * Translation results of the screens ([case]): 28 is the text input screen's preview: the
 * translated lines show below the text; on an error the preview stays empty.
 */
class TranslationCallback(private val target: Any, private val case: Int) : TranslateCallback {

    override fun onResult(list: List<*>?) {
        val activity = target as? TextInputActivity ?: return
        activity.isTranslating = false
        activity.pendingJob?.cancel(null)
        TextInputActivity.hideLoading(activity)
        val text = list?.joinToString("\n") { it?.toString() ?: "" } ?: ""
        activity.binding.tvTarget.text = text
        if (text.isBlank()) {
            ViewBinder.setInvisible(activity.binding.tvTarget)
        } else {
            ViewBinder.show(activity.binding.tvTarget)
        }
        activity.updateDividerVisibility()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        val activity = target as? TextInputActivity ?: return
        activity.isTranslating = false
        activity.pendingJob?.cancel(null)
        TextInputActivity.hideLoading(activity)
        activity.binding.tvTarget.text = ""
        ViewBinder.setInvisible(activity.binding.tvTarget)
    }
}
