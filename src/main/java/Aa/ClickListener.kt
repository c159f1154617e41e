package Aa

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/**
 * Scrolling of the purchase page's benefits list (case 0): the top and bottom fades show only
 * where more of the list lies beyond the edge.
 */
class ClickListener(private val activity: IapActivity, private val case: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (case != 0) return
        activity.binding.gradientTop.visibility =
            if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        activity.binding.gradientBottom.visibility =
            if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.INVISIBLE
    }
}
