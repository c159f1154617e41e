package common

import android.util.Log

/** Debug log of the billing screens. */
object LogUtils {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag.ifEmpty { "Billing" }, message)
    }
}
