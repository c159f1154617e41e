package translation;

import app.session.Language;

/**
 * Hears how the download of an offline language model ends (app.helper.AppHelper starts it).
 * A screen overrides what it shows; by default nothing happens, as the language list polls the state.
 */
public interface ModelOptions {
    default void onModelDownloaded(Language language) {
    }

    default void onModelDownloadFailed(Language language, Exception error) {
    }
}
