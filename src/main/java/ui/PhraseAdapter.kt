/*
 * The adapter keeps only resource ids and resolves each to text when a row is bound. setData
 * replaces all ids and redraws every row, onCreateViewHolder inflates itemLayout, and the holder
 * finds its text view once. Binding then sets that text and a tap listener.
 */
package ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists phrases given as string resources, one [itemLayout] per phrase (a text view, or a layout
 * holding one); a tap hands the phrase's text to [onItemClick].
 */
class PhraseAdapter(private val itemLayout: Int) : RecyclerView.Adapter<PhraseAdapter.PhraseHolder>() {

    private val items = ArrayList<Int>()

    var onItemClick: ((CharSequence) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(phrases: List<Int>) {
        items.clear()
        items.addAll(phrases)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseHolder =
        PhraseHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: PhraseHolder, position: Int) {
        // getText resolves the id through the row's own context at bind time, so the text follows
        // the current resources and keeps any styling.
        val text = holder.itemView.context.getText(items[position])
        holder.textView?.text = text
        // The listener is set again on every bind because holders are recycled. onItemClick is
        // read only at tap time, so it can be set after the data, and a null callback makes taps
        // do nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(text) }
    }

    class PhraseHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView? = view as? TextView ?: findText(view)

        private companion object {
            // This is a depth-first search in child order that returns the first TextView found.
            // It gives null when there is none; the row then shows no text, but taps still work.
            fun findText(view: View): TextView? {
                if (view is TextView) return view
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        findText(view.getChildAt(i))?.let { return it }
                    }
                }
                return null
            }
        }
    }
}
