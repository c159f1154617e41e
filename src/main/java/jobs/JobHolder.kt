package jobs

import android.app.Activity
import kotlinx.coroutines.Job

/** Holds the one running job a screen started (such as a language-model install), to cancel it with the screen. */
class JobHolder(val activity: Activity) {

    var job: Job? = null
        set(value) {
            field?.takeIf { it !== value }?.cancel()
            field = value
        }
}
