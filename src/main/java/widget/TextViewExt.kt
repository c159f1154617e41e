package widget

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/** Hides the view and frees its space. */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Uses the largest text size from [maxSize] down to [minSize] (pixels) at which the text fits the
 * view's width on one line; measured once the view is laid out.
 */
fun TextView.fitTextSize(maxSize: Float, minSize: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize)
    post {
        val available = width - paddingLeft - paddingRight
        if (available <= 0) return@post
        val text = text?.toString().orEmpty()
        var size = maxSize
        val paint = paint
        while (size > minSize) {
            paint.textSize = size
            if (paint.measureText(text) <= available) break
            size -= 1f
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.coerceAtLeast(minSize))
    }
}
