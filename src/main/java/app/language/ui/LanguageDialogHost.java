package app.language.ui;

import app.session.Language;

/** What the language list's rows ask of the dialog that shows them. */
public interface LanguageDialogHost {
    /** Chooses {@code language} as the source ({@code isSource}) or target language; {@code position} is its row. */
    void applyLanguage(boolean isSource, Language language, int position);

    /** The language's download button: its offline model is fetched. */
    void onLanguagePicked(Language language);

    /** True when the dialog chooses the source language (it then offers "detect"). */
    boolean isRecentMode();

    void dismiss();
}
