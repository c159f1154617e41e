package ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the settings rows: a gap above each section title and at the end of the list. */
class SettingsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val gap = (12 * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val adapter = parent.adapter
        if (adapter != null && adapter.getItemViewType(position) == VIEW_TYPE_SECTION && position > 0) {
            outRect.top = gap
        }
        if (adapter != null && position == adapter.itemCount - 1) {
            outRect.bottom = gap
        }
    }

    companion object {
        /** The view type the settings adapter gives section titles. */
        const val VIEW_TYPE_SECTION = 2
    }
}
