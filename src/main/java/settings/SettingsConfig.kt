package settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings file: whether the first-run guide was finished, whether a session was started,
 * and (under [SETTINGS_KEY_RECENT_FILES]) the recently picked files. The companion object names the
 * file for stores that take it (PreferenceStore.getInstance(SettingsConfig)).
 */
class SettingsConfig(context: Context) {

    @JvmField
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField
    var guideFinished: Boolean = prefs.getBoolean(KEY_GUIDE_FINISHED, false)

    @JvmField
    var sessionActive: Boolean = prefs.getBoolean(SESSION_KEY, false)

    companion object {
        const val PREFS_NAME: String = "settings_config"
        const val KEY_GUIDE_FINISHED: String = "guide_finished"
        const val SESSION_KEY: String = "session_active"
        const val SETTINGS_KEY_RECENT_FILES: String = "recent_files"
    }
}
