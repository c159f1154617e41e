/*
 * Parcelable record of a file's URI, name, byte size and type; only fileName can be reassigned
 * after construction.
 */
package com.alvolor.lib

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import files.FileType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FileInfo(
    val uri: Uri,
    var fileName: String = "",
    val fileSize: Long = 0L,
    val fileType: FileType = FileType.DEFAULT
) : Parcelable
