package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.content.Context;
import android.net.Uri;

import com.alvolor.lib.FileInfo;

import java.util.Collections;
import java.util.List;

/**
 * Reads what the file screen shows of a picked document: its name, size and kind, as the file
 * translation reads picked documents (TranslationFiles). Null when the document isn't a kind the
 * app translates.
 */
public final class FileParser {
    public final Context context;

    public FileParser(Context context) {
        this.context = context;
    }

    public FileInfo getFileInfo(Uri uri) {
        List<FileInfo> files = TranslationFilesKt.getAllowedTranslationFiles(Collections.singletonList(uri), context);
        return files.isEmpty() ? null : files.get(0);
    }
}
