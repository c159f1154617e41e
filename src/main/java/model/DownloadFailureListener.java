package model;

import com.google.android.gms.tasks.OnFailureListener;

import app.session.Language;
import languages.LanguageList;
import translation.ModelOptions;

/** A failed model download: the language leaves the download queue and the screen is told. */
public final class DownloadFailureListener implements OnFailureListener {
    public final Language language;
    public final ModelOptions options;

    public DownloadFailureListener(Language language, ModelOptions options) {
        this.language = language;
        this.options = options;
    }

    @Override
    public void onFailure(Exception exception) {
        LanguageList.getInstance().markFailed(language);
        if (options != null) {
            options.onModelDownloadFailed(language, exception);
        }
    }
}
