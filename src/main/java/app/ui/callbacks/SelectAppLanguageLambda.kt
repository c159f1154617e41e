/*
 * Step 0 returns an AppLanguageAdapter built with the activity in both positions; every other step
 * calls the activity's back handling and returns Unit.
 */
package app.ui.callbacks

import app.callback.ActionCallback
import app.language.ui.AppLanguageAdapter
import kotlin.jvm.internal.Lambda
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity

class SelectAppLanguageLambda(val activity: SelectAppLanguageActivity, val step: Int) : Lambda<Any>(0), ActionCallback {
    override fun invoke(): Any = when (step) {
        0 -> AppLanguageAdapter(activity, activity)
        else -> activity.onBackPressed()
    }
}
