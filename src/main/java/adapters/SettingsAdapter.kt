/*
 * Backs a RecyclerView whose rows are all one code-built horizontal LinearLayout. setItems
 * replaces the list, getItemViewType sorts each item into a view type, and onBindViewHolder fills
 * and shows only the child views that item uses. Holders are recycled across types, so every bind
 * first hides the optional views and drops the click listener before setting them again. The
 * banner and setting rows report taps through the onItemClick lambda given at construction.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import models.ListItem
import ui.PremiumBannerItem
import ui.SettingItem
import ui.SettingSectionItem
import ui.SettingsHeaderItem
import ui.SettingsItemDecoration
import ui.VersionItem

/** The settings list: header, premium banner, section titles, setting rows and the version; a tap on a row goes to [onItemClick]. */
class SettingsAdapter(private val onItemClick: (ListItem) -> Unit) : RecyclerView.Adapter<SettingsAdapter.RowHolder>() {

    /**
     * The adapter's own copy of the rows; setItems is the only writer.
     */
    private val items = ArrayList<ListItem>()

    /**
     * Replaces every row and rebinds all of them. The elements are copied here, so a caller's
     * later changes to newItems don't reach the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<ListItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until itemCount.
     */
    fun getItem(position: Int): ListItem = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * Header and banner are matched by equality with their singleton objects. Any item that is
     * none of the four, a SettingItem included, gets TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        SettingsHeaderItem -> TYPE_HEADER
        PremiumBannerItem -> TYPE_PREMIUM
        is SettingSectionItem -> SettingsItemDecoration.VIEW_TYPE_SECTION
        is VersionItem -> TYPE_VERSION
        else -> TYPE_ITEM
    }

    /**
     * viewType is ignored: every type gets the same row, full width and as tall as its content,
     * with 16 dp padding at the sides and 12 dp at top and bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val pad = dp(context, 16)
            setPadding(pad, dp(context, 12), pad, dp(context, 12))
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // A recycled holder may still show the switch, badge or click listener of the row it last
        // held, so all optional parts are reset first.
        holder.icon.visibility = View.GONE
        holder.desc.visibility = View.GONE
        holder.badge.visibility = View.GONE
        holder.switch.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        when (item) {
            SettingsHeaderItem -> {
                // The header shows the app's own label and launcher icon, read from the package
                // manager.
                holder.title.text = context.applicationInfo.loadLabel(context.packageManager)
                holder.icon.setImageDrawable(context.applicationInfo.loadIcon(context.packageManager))
                holder.icon.visibility = View.VISIBLE
            }
            PremiumBannerItem -> {
                // PREMIUM_TITLE goes through setText(Int), so it is read as a string resource id.
                holder.title.setText(PREMIUM_TITLE)
                holder.itemView.setOnClickListener { onItemClick(item) }
            }
            is SettingSectionItem -> holder.title.setText(item.title)
            is VersionItem -> holder.title.text = item.versionName
            is SettingItem -> {
                holder.icon.setImageResource(item.icon)
                holder.icon.visibility = View.VISIBLE
                holder.title.setText(item.title)
                // Each extra part shows only when set. A null desc hides the description, a null
                // or empty badge hides the badge, and a null checked means the row has no switch
                // at all.
                item.desc?.let {
                    holder.desc.text = it
                    holder.desc.visibility = View.VISIBLE
                }
                item.badge?.takeIf { it.isNotEmpty() }?.let {
                    holder.badge.text = it
                    holder.badge.visibility = View.VISIBLE
                }
                item.checked?.let {
                    holder.switch.isChecked = it
                    holder.switch.visibility = View.VISIBLE
                }
                // Tapping the switch reports the same item as tapping the row, so the callback
                // handles both alike.
                holder.itemView.setOnClickListener { onItemClick(item) }
                holder.switch.setOnClickListener { onItemClick(item) }
            }
            else -> holder.title.text = item.toString()
        }
    }

    class RowHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val icon = ImageView(row.context)
        val title = TextView(row.context)
        val desc = TextView(row.context)
        val badge = TextView(row.context)
        val switch = SwitchCompat(row.context)

        init {
            val size = dp(row.context, 24)
            // The icon is a 24 dp square with a 12 dp gap before the title.
            row.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = dp(row.context, 12) })
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The title gets width 0 and weight 1, so it takes all the space left after the icon
            // and pushes desc, badge and switch to the row's end.
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(desc)
            row.addView(badge)
            switch.isClickable = true
            row.addView(switch)
        }
    }

    /**
     * Row view type ids. Section rows use SettingsItemDecoration's constant, so the decoration and
     * this adapter agree on which rows are sections.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PREMIUM = 1
        const val TYPE_ITEM = 3
        const val TYPE_VERSION = 4

        /** The premium banner's title (the pinned "premium" string). */
        const val PREMIUM_TITLE = 2131821458

        /**
         * Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, and adding 0.5 gives 32.
         */
        private fun dp(context: Context, value: Int): Int =
            (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
