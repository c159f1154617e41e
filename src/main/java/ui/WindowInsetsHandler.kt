/*
 * Only kind 3 changes anything; every other kind passes the insets on unchanged. The computed
 * height goes onto the activity's keyboard space view and its keyboard fields.
 */
package ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity

/**
 * The app's window-insets listeners (`kind` selects the case); 3, the text screen: follows the
 * keyboard, keeping its height in the keyboard space below the input.
 */
class WindowInsetsHandler(private val owner: Any, private val kind: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (kind == 3) {
            val activity = owner as TextTranslateActivity
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val barsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The IME inset includes the navigation bar, which is subtracted here. For example, an
            // IME bottom of 900 with a bar of 48 gives 852; a negative result clamps to 0.
            val height = if (imeVisible) (imeBottom - barsBottom).coerceAtLeast(0) else 0
            activity.isKeyboardVisible = imeVisible
            // A hidden keyboard gives 0, which is skipped, so keyboardHeight keeps the last shown
            // height.
            if (height > 0) activity.keyboardHeight = height
            val space = activity.keyboardSpace
            val params = space.layoutParams
            // The layout params are reassigned only on a change, which avoids a relayout on every
            // inset pass.
            if (params != null && params.height != height) {
                params.height = height
                space.layoutParams = params
            }
        }
        // Default dispatch continues so that child views still receive the insets.
        return ViewCompat.onApplyWindowInsets(v, insets)
    }
}
