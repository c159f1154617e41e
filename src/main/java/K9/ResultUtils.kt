package K9

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-inset helpers of the input and result screens. */
object ResultUtils {

    /** Hands the view's window insets (system bars, keyboard) to the listener, and asks for them now. */
    @JvmStatic
    fun applyInsets(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        ViewCompat.requestApplyInsets(view)
    }
}
