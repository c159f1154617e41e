/*
 * Shows the feedback reasons as tappable chips over a list the caller owns and keeps. A tap flips
 * that item's isSelected in place, so the caller's list and selected() see the change at once.
 */
package reason

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import translate.voice.translator.camera.translation.free.all.language.app.R

/** The feedback reason chips: a tap picks or unpicks one, then [onChanged] runs. */
class ReasonAdapter(
    private val items: ArrayList<ReasonItem>,
    private val onChanged: () -> Unit,
) : RecyclerView.Adapter<ReasonAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.fbl_tv_reason)
        val icon: View = view.findViewById(R.id.fbl_iv_reason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.fbl_layout_adapter_reason, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.text
        // The selected flag drives both the row's selected look and whether the check icon shows.
        holder.itemView.isSelected = item.isSelected
        holder.icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, because rows can move
            // after binding. NO_POSITION means the row is no longer bound, and the tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            items[index].isSelected = !items[index].isSelected
            notifyItemChanged(index)
            onChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /** The reasons picked. */
    fun selected(): List<ReasonItem> = items.filter { it.isSelected }
}
