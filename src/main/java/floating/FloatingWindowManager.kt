/*
 * One process-wide instance holds the window manager and floating view that its callers set. hide
 * detaches that view and clears the reference, so isShowing turns false.
 */
package floating

import android.view.View
import android.view.WindowManager

/** Keeps the floating translation window's view; [hide] takes it off the screen. */
class FloatingWindowManager private constructor() {

    var windowManager: WindowManager? = null
    var floatView: View? = null

    val isShowing: Boolean
        get() = floatView?.isAttachedToWindow == true

    fun hide() {
        val view = floatView ?: return
        // Removal errors are printed instead of thrown, and the view reference is cleared either
        // way.
        try {
            if (view.isAttachedToWindow) windowManager?.removeView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        floatView = null
    }

    companion object {
        private val instance = FloatingWindowManager()

        @JvmStatic
        fun getInstance(): FloatingWindowManager = instance
    }
}
