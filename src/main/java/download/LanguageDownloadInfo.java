/*
 * Pairs a fixed language with a mutable int download state that can change while the object is
 * kept.
 */
package download;

import app.session.Language;

public final class LanguageDownloadInfo {
    public final Language language;
    public int state;

    public LanguageDownloadInfo(Language language, int state) {
        this.language = language;
        this.state = state;
    }
}
