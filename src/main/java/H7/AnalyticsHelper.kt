package H7

import android.app.Activity
import analytics.Analytics

/** Logs the opening of a screen to the app's analytics, under the screen's name. */
object AnalyticsHelper {
    @JvmStatic
    fun logOpen(activity: Activity) {
        Analytics.logEvent(activity.javaClass.simpleName + "_open")
    }
}
