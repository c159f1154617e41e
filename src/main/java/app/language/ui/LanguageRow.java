package app.language.ui;

import download.LanguageDownloadInfo;

/**
 * A row of the language dialog's list: a section title (type 1, with its label) or a language
 * (type 2, with its download info, selected when it is the language in use).
 */
public final class LanguageRow {
    public final int type;
    public final String label;
    public LanguageDownloadInfo info;
    public boolean selected;

    /** {@code defaults} has a bit for each field left at its default (4: info, 8: selected; 2: label). */
    public LanguageRow(int type, String label, int defaults) {
        this.type = type;
        this.label = (defaults & 2) != 0 ? null : label;
        this.info = null;
        this.selected = false;
    }
}
