package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import androidx.lifecycle.ViewModel;

import com.alvolor.lib.FileInfo;

import java.util.ArrayList;

/**
 * The file screen's state: the recently opened files, newest first (the screen restores them
 * from and saves them to the settings, at most 8).
 */
public final class FileSelectViewModel extends ViewModel {
    private ArrayList<FileInfo> recentFiles = new ArrayList<>();

    public ArrayList<FileInfo> getRecentFiles() {
        return recentFiles;
    }

    public void setRecentFiles(ArrayList<FileInfo> recentFiles) {
        this.recentFiles = recentFiles;
    }
}
