package fakeview

import android.widget.LinearLayout
import translate.voice.translator.camera.translation.free.all.language.app.function.views.FakeTransResultView
import kotlin.random.Random

/**
 * Fills the placeholder shown while a translation loads with [count] grey lines of random
 * widths (the last one shorter) and starts their shimmer.
 */
class FakeLinesRunnable(private val view: FakeTransResultView, private val count: Int) : Runnable {

    override fun run() {
        view.removeAllViews()
        for (i in 0 until count) {
            val item = FakeTransResultView.createItemView(view)
            val width = if (i == count - 1 && count > 1) {
                view.minWidth
            } else {
                view.minWidth + Random.nextFloat() * (view.maxWidth - view.minWidth)
            }
            val params = LinearLayout.LayoutParams(width.toInt(), view.itemHeight.toInt())
            params.bottomMargin = view.bottomMargin
            view.addView(item, params)
        }
        if (!view.animator.isStarted) view.animator.start()
    }
}
