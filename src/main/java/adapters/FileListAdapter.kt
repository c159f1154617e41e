/*
 * Shows a RecyclerView list of FileInfo rows, each with an icon chosen by file type, the file name
 * and a formatted size, and hands a tapped file to onClickFile. The adapter reads the caller's
 * dataList directly instead of a copy, so a caller that changes the list must notify the adapter
 * itself.
 */
package adapters

import android.app.Activity
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.lib.FileInfo
import files.FileType
import translate.voice.translator.camera.translation.free.all.language.app.R
import utils.click

/**
 * The file screen's lists (recent files and sample files): each row shows the file's type icon,
 * name and size; a tap hands the file to [onClickFile] (which opens it for translation).
 */
class FileListAdapter(
    val activity: Activity,
    val dataList: ArrayList<FileInfo>,
    val onClickFile: (FileInfo) -> Unit,
) : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    /**
     * Looks up its three views once when the row is created, so each bind only sets their content.
     */
    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivType: AppCompatImageView = view.findViewById(R.id.iv_file_type)
        val tvName: AppCompatTextView = view.findViewById(R.id.tv_file_name)
        val tvSize: AppCompatTextView = view.findViewById(R.id.tv_file_size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_file_list, parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = dataList[position]
        holder.ivType.setImageResource(iconOf(file.fileType))
        holder.tvName.text = file.fileName
        // formatShortFileSize picks the unit and rounds for the current locale, e.g. 1536 bytes
        // shows as about 1.5 kB.
        holder.tvSize.text = Formatter.formatShortFileSize(activity, file.fileSize)
        // The listener is replaced on every bind and captures this row's file, so a recycled row
        // opens the file it now shows.
        holder.itemView click { onClickFile(file) }
    }

    /**
     * Any type other than PDF, DOCX or CSV falls back to the text-file icon.
     */
    private fun iconOf(type: FileType): Int = when (type) {
        FileType.PDF -> R.drawable.webp_file_pdf
        FileType.DOCX -> R.drawable.webp_file_docx
        FileType.CSV -> R.drawable.webp_file_csv
        else -> R.drawable.webp_file_txt
    }
}
