package Ga;

import app.session.Language;

/** The current source and target languages. */
public interface LanguageSource {
    Language sourceLanguage();

    Language targetLanguage();
}
