package startup

import android.app.Activity
import android.content.pm.ActivityInfo

/** What every plain screen does as it starts: the app's screens are laid out for portrait only. */
object ActivityStartup {

    @JvmStatic
    fun start(activity: Activity) {
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
