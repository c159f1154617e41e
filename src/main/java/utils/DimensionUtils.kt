package utils

import android.content.res.Resources

/** This many dp in pixels of the screen (rounded). */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** This many dp in pixels of the screen. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
