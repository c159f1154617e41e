package ext

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** View helpers of the feedback screen. */
object ViewExt {
    /** Hands the view's window insets to the listener. */
    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
