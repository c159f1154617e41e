/*
 * Pads the root view by the system bar insets, on top of the padding it had on the first inset
 * pass. At the bottom it uses whichever is taller, the bar inset or the keyboard inset.
 */
package fa

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextInputActivity

/** Keeps the text input screen clear of the status bar, the navigation bar and the keyboard. */
class WindowInsetsListener(private val activity: TextInputActivity) : OnApplyWindowInsetsListener {
    /**
     * The view's padding from before any inset was added. It is captured once so that later passes
     * add insets to it instead of stacking them.
     */
    private var basePadding: IntArray? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val base = basePadding ?: intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
            .also { basePadding = it }
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
        // Example: base bottom 16, bar bottom 48 and keyboard 300 give a bottom padding of 316;
        // with the keyboard closed it is 64.
        view.setPadding(
            base[0] + bars.left,
            base[1] + bars.top,
            base[2] + bars.right,
            base[3] + maxOf(bars.bottom, keyboard.bottom),
        )
        // Consuming the insets keeps child views from applying them a second time.
        return WindowInsetsCompat.CONSUMED
    }
}
