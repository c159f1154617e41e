package common

import android.app.Activity

/** Gives the view with [viewId] (a gap at the top of a full-screen page) the height of the status bar. */
fun Activity.applyStatusBarHeight(viewId: Int) {
    val view = findViewById<android.view.View>(viewId) ?: return
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}
