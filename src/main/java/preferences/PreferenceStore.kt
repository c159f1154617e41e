package preferences

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContext
import settings.SettingsConfig
import ua.AccessModel

/**
 * The settings file named by [SettingsConfig] ([SettingsConfig.PREFS_NAME]), opened through its companion:
 * string values (the recent files) and the free uses left of each premium translation model.
 */
class PreferenceStore private constructor(context: Context) {

    /** The settings file's values. */
    val prefs: Values = Values(context.getSharedPreferences(SettingsConfig.PREFS_NAME, Context.MODE_PRIVATE))

    /** Free uses left of the model (its full allowance until one is used). */
    fun freeCount(model: AccessModel): Int =
        prefs.shared.getInt(KEY_FREE_COUNT + model.modelName, model.freeUses)

    /** Counts one free use of the model. */
    fun useFree(model: AccessModel) {
        val left = freeCount(model)
        if (left > 0) prefs.shared.edit().putInt(KEY_FREE_COUNT + model.modelName, left - 1).apply()
    }

    class Values(val shared: SharedPreferences) {
        fun getString(key: String): String = shared.getString(key, "") ?: ""

        /** Stores the value; commit writes at once, else in the background. */
        fun putString(key: String, value: String, commit: Boolean) {
            val editor = shared.edit().putString(key, value)
            if (commit) editor.commit() else editor.apply()
        }
    }

    companion object {
        private const val KEY_FREE_COUNT = "free_count_"

        @Volatile
        private var instance: PreferenceStore? = null

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") config: SettingsConfig.Companion): PreferenceStore =
            instance ?: synchronized(this) {
                instance ?: PreferenceStore(AppContext.get()).also { instance = it }
            }
    }
}
