/*
 * Step 0 builds a DownLanguageAdapter with the activity in both argument positions; any other step
 * triggers the activity's back handling and returns Unit.
 */
package app.ui.callbacks

import app.callback.ActionCallback
import app.language.ui.DownLanguageAdapter
import kotlin.jvm.internal.Lambda
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity

class DownLanguageLambda(val activity: DownLanguageActivity, val step: Int) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any = when (step) {
        0 -> DownLanguageAdapter(activity, activity)
        else -> activity.onBackPressed()
    }
}
