package f8

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlin.reflect.KClass

/** Intent helpers. */
object IntentUtils {

    /** The Parcelable extra [key] of the intent if it is of [type], else null (on every API level). */
    @JvmStatic
    fun <T : Any> getParcelableCompat(intent: Intent?, key: String, type: KClass<T>): T? {
        if (intent == null) return null
        val value: Any? = if (Build.VERSION.SDK_INT >= 33) {
            @Suppress("UNCHECKED_CAST")
            intent.getParcelableExtra(key, type.java as Class<Parcelable>)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key)
        }
        @Suppress("UNCHECKED_CAST")
        return if (type.isInstance(value)) value as T else null
    }
}
