package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity

/**
 * The app's touch listeners (`kind` selects the case); 1, the text screen's input: notes while
 * the finger drags (the text is being scrolled, not tapped). Never consumes the event.
 */
class TouchHandler(private val owner: Any, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1) {
            val activity = owner as TextTranslateActivity
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> activity.isTouchScrolling = false
                MotionEvent.ACTION_MOVE -> activity.isTouchScrolling = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.isTouchScrolling = false
            }
        }
        return false
    }
}
