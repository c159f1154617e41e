package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.alvolor.lib.FileInfo;

import java.util.Locale;

import files.FileType;

/**
 * Reads what the file screen shows of a picked document: its name and size (from the document
 * provider) and its kind (from the MIME type, else the name's extension). Null when the
 * document can't be read or isn't a kind the app translates.
 */
public final class FileParser {
    public final Context context;

    public FileParser(Context context) {
        this.context = context;
    }

    public FileInfo getFileInfo(Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        long size = 0L;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    size = cursor.getLong(sizeIndex);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "";
        }
        FileType type = typeOf(resolver.getType(uri), name);
        if (type == FileType.DEFAULT) {
            return null;
        }
        return new FileInfo(uri, name, size, type);
    }

    static FileType typeOf(String mimeType, String name) {
        String extension = null;
        if (mimeType != null) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (extension == null || !extension.matches("(?i)pdf|docx|txt|csv")) {
            int dot = name.lastIndexOf('.');
            extension = dot >= 0 ? name.substring(dot + 1) : "";
        }
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "pdf":
                return FileType.PDF;
            case "docx":
                return FileType.DOCX;
            case "txt":
                return FileType.TXT;
            case "csv":
                return FileType.CSV;
            default:
                return FileType.DEFAULT;
        }
    }
}
