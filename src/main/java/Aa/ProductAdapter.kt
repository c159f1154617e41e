/*
 * Binds the list of benefit rows to plain TextViews built in code, with no layout file. Each row's
 * string resource becomes one line of text, and the row count follows the list given at
 * construction.
 */
package Aa

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Shows the premium benefits, one line each. */
class ProductAdapter(private val items: List<IapProduct>) : RecyclerView.Adapter<ProductAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * 8dp is converted to pixels for the screen's density; the sides get twice that (16dp),
         * and the top and bottom get 8dp.
         */
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
        view.setPadding(pad * 2, pad, pad * 2, pad)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.setText(items[position].titleRes)
    }

    override fun getItemCount(): Int = items.size
}
