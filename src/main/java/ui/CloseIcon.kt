package ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import androidx.activity.ComponentActivity

/** Makes the image the page's close button: it goes back as the back key does. */
fun ImageView.setupCloseIcon() {
    visibility = android.view.View.VISIBLE
    setOnClickListener {
        when (val activity = findActivity(context)) {
            is ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            is Activity -> activity.finish()
            else -> Unit
        }
    }
}

private fun findActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
