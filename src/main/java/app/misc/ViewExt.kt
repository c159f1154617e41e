package app.misc

import android.content.Context
import android.view.View
import ui.ViewUtils

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** Whether a network connection is up (see [ViewUtils.isNetworkAvailable]). */
fun Context.isNetworkAvailable(): Boolean = ViewUtils.isNetworkAvailable(this)
