package app.downloads;

import languages.LanguageList;

/**
 * Holds the app's list of downloaded languages for the refresh that follows a query of the
 * translator's downloaded models: the models' languages replace the list's downloaded languages
 * (app.translate.pipeline.UiEventHandler case 7, the query's success listener).
 */
public final class LanguageListHolder {
    public final LanguageList languageList;

    public LanguageListHolder() {
        this(LanguageList.getInstance());
    }

    public LanguageListHolder(LanguageList languageList) {
        this.languageList = languageList;
    }
}
