/*
 * Keeps the settings screen's three switches in the file named after the package plus
 * "_preferences", with one shared instance built on first use. Its keys carry no type mark, so
 * they stay apart from the "b:", "l:" and "s:" keys that prefs.PreferenceStore writes to a file of
 * the same name.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The settings screen's switches, kept in the app's preferences. */
class AppPreferences private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Notifications default to on and the floating switch to off until the user sets them.
     */
    fun isNotificationEnabled(): Boolean = prefs.getBoolean(KEY_NOTIFICATION, true)

    fun setNotificationEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_NOTIFICATION, enabled).apply()

    fun isFloatingEnabled(): Boolean = prefs.getBoolean(KEY_FLOATING, false)

    fun setFloatingEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_FLOATING, enabled).apply()

    /** 0 normal, 1 slow, 2 fast. */
    fun getVoiceSpeed(): Int = prefs.getInt(KEY_VOICE_SPEED, 0)

    fun setVoiceSpeed(speed: Int) = prefs.edit().putInt(KEY_VOICE_SPEED, speed).apply()

    companion object {
        const val KEY_NOTIFICATION = "notification_enabled"
        const val KEY_FLOATING = "floating_enabled"
        const val KEY_VOICE_SPEED = "voice_speed"

        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): AppPreferences =
            instance ?: synchronized(this) {
                // The given context is used only when applicationContext is null, and the context
                // from the first call is the one kept.
                instance ?: AppPreferences(context.applicationContext ?: context).also { instance = it }
            }
    }
}
