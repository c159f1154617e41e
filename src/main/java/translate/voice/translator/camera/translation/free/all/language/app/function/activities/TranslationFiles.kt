/*
 * Turns picked URIs into FileInfo entries for file translation, keeping only PDF, DOCX, CSV and
 * plain-text documents. The list form resolves each URI's name and size, then its type; the intent
 * form collects URIs from an intent's data and shared streams for the list form.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.IntentCompat
import com.alvolor.lib.FileInfo
import files.FileType
import java.util.Locale

/** The documents file translation takes, by extension or MIME type. */
private fun fileTypeOf(name: String, mimeType: String?): FileType? {
    // "Report.PDF" gives pdf; a name without a dot gives an empty extension, leaving the MIME type
    // to decide.
    val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
    return when {
        // Either test matches a case, so on disagreement the earlier case wins: a .txt file
        // reported as application/pdf becomes PDF.
        extension == "pdf" || mimeType == "application/pdf" -> FileType.PDF
        extension == "docx" ||
            mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> FileType.DOCX
        extension == "csv" || mimeType == "text/csv" || mimeType == "text/comma-separated-values" -> FileType.CSV
        extension == "txt" || mimeType == "text/plain" -> FileType.TXT
        else -> null
    }
}

/** The picked documents that file translation can take, with their names and sizes (call off the main thread). */
fun List<Uri>.getAllowedTranslationFiles(context: Context): List<FileInfo> = mapNotNull { uri ->
    var name = uri.lastPathSegment.orEmpty()
    // The last path segment and size 0 stand when the query fails, finds no row or lacks a column.
    var size = 0L
    runCatching {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) cursor.getString(nameIndex)?.let { name = it }
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
    }
    // file URIs take name and length from the file itself, overriding the query.
    if (uri.scheme == "file") {
        uri.path?.let { path ->
            val file = java.io.File(path)
            name = file.name
            size = file.length()
        }
    }
    val mimeType = runCatching { context.contentResolver.getType(uri) }.getOrNull()
    // null for other types, which mapNotNull drops.
    fileTypeOf(name, mimeType)?.let { FileInfo(uri, name, size, it) }
}

/** The documents an intent hands over (its data, or its shared streams) that file translation can take. */
fun Intent.getAllowedTranslationFiles(context: Context): List<FileInfo> {
    val uris = mutableListOf<Uri>()
    data?.let { uris.add(it) }
    when (action) {
        Intent.ACTION_SEND ->
            IntentCompat.getParcelableExtra(this, Intent.EXTRA_STREAM, Uri::class.java)?.let { uris.add(it) }
        Intent.ACTION_SEND_MULTIPLE ->
            IntentCompat.getParcelableArrayListExtra(this, Intent.EXTRA_STREAM, Uri::class.java)?.let { uris.addAll(it) }
    }
    // distinct keeps one entry when the same URI is both the data and a stream.
    return uris.distinct().getAllowedTranslationFiles(context)
}
