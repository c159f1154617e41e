@file:JvmName("IntentExtras")

package extras

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.io.Serializable
import kotlin.reflect.KClass

/** Reads the extra [key] of [intent] as a [type] (a Parcelable or Serializable value); null when absent or of another type. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> readExtra(intent: Intent?, key: String, type: KClass<T>): T? {
    if (intent == null || !intent.hasExtra(key)) return null
    val clazz = type.java
    val value: Any? = when {
        Parcelable::class.java.isAssignableFrom(clazz) ->
            IntentCompat.getParcelableExtra(intent, key, clazz as Class<Parcelable>)
        Serializable::class.java.isAssignableFrom(clazz) ->
            IntentCompat.getSerializableExtra(intent, key, clazz as Class<Serializable>)
        else -> null
    }
    return if (clazz.isInstance(value)) value as T else null
}
