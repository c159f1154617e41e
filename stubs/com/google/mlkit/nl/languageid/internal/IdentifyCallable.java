// Stand-in for ML Kit language identification: the job that identifies the possible languages of one text.
package com.google.mlkit.nl.languageid.internal;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import java.util.List;
import java.util.concurrent.Callable;

public final class IdentifyCallable implements Callable<List<IdentifiedLanguage>> {
    private final LanguageIdentifierImpl identifier;
    private final LanguageIdentificationJni model;
    private final String text;

    public IdentifyCallable(LanguageIdentifierImpl identifier, LanguageIdentificationJni model, String text, boolean firstRun) {
        this.identifier = identifier;
        this.model = model;
        this.text = text;
    }

    @Override
    public List<IdentifiedLanguage> call() {
        return model.identifyPossibleLanguages(text, identifier.confidenceThreshold());
    }
}
