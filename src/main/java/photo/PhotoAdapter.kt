/*
 * Adapter for a list of photo items where one add tile sits beside the pictures: the constructor
 * makes sure a tile exists, view types follow the item type, tapping the tile asks the feedback
 * screen for a photo, and each picture's delete button removes it from the shared list and
 * refreshes every row.
 */
package photo

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.feedback.FeedbackActivity

/**
 * The feedback screen's photo row: the pictures added (each with a delete button) and, while fewer
 * than six, an add tile that takes a photo.
 */
class PhotoAdapter(
    private val context: Context,
    private val items: ArrayList<PhotoItem>,
    private val activity: FeedbackActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Appends an add tile only when none exists, so a list that already holds one keeps it
        // where it is.
        if (items.none { it.type == PhotoType.Add }) items.add(PhotoItem("", PhotoType.Add))
    }

    class AddHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fbl_iv_add)
    }

    class PictureHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fbl_iv_photo)
        val delete: ImageView = view.findViewById(R.id.fbl_iv_delete)
    }

    /**
     * The view type is the PhotoType ordinal; onCreateViewHolder builds the add layout for Add's
     * ordinal and the picture layout for every other value.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PhotoType.Add.ordinal) {
            AddHolder(inflater.inflate(R.layout.fbl_layout_adapter_photo_add, parent, false))
        } else {
            PictureHolder(inflater.inflate(R.layout.fbl_layout_adapter_photo, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddHolder -> {
                // The size counts the tile too: five pictures plus the tile make 6 and it stays
                // visible, while six pictures plus the tile make 7 and hide it.
                holder.image.visibility = if (items.size > 6) View.GONE else View.VISIBLE
                holder.image.setOnClickListener { activity.takePhoto() }
            }
            is PictureHolder -> {
                val uri = Uri.parse(items[position].uri)
                // A missing or unreadable URI, or a failed decode, is absorbed by runCatching and
                // leaves the ImageView unchanged.
                runCatching {
                    // inSampleSize 4 decodes at a quarter of the width and height, about a
                    // sixteenth of the pixels, enough for a small thumbnail.
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
                        holder.image.setImageBitmap(BitmapFactory.decodeStream(stream, null, options))
                    }
                }
                holder.delete.setOnClickListener {
                    // The position is read at click time, since earlier deletions shift rows;
                    // NO_POSITION and non-picture rows are ignored, so the add tile is never
                    // removed.
                    val index = holder.bindingAdapterPosition
                    if (index != RecyclerView.NO_POSITION && items[index].type == PhotoType.Picture) {
                        items.removeAt(index)
                        // A full refresh rebinds every row, including the add tile, whose
                        // visibility depends on the new size.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
