package compat

import android.content.Intent
import android.os.Parcelable
import kotlin.reflect.KClass

/** The Parcelable extra of the given type, on every Android version (null when absent). */
fun <T : Parcelable> Intent.getParcelableCompat(key: String, type: KClass<T>): T? =
    f8.IntentUtils.getParcelableCompat(this, key, type)
