package identity

import android.content.Context
import java.util.UUID

/** A random id of this installation (made once, kept in the app's preferences), quoted in feedback. */
class UserIdentity private constructor(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("user_identity", Context.MODE_PRIVATE)

    fun getUserId(): String {
        prefs.getString(KEY_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }

    companion object {
        private const val KEY_ID = "user_id"

        @Volatile
        private var instance: UserIdentity? = null

        @JvmStatic
        fun getInstance(context: Context): UserIdentity =
            instance ?: synchronized(this) { instance ?: UserIdentity(context).also { instance = it } }
    }
}
