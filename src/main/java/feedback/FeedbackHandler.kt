package feedback

import android.app.Activity
import android.widget.Toast
import translate.voice.translator.camera.translation.free.all.language.app.R

/** What a screen does once the feedback form it opened was sent: thanks the user. */
object FeedbackHandler {
    @JvmStatic
    fun onSubmitted(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, R.string.feedback_thanks, Toast.LENGTH_SHORT).show()
    }
}
