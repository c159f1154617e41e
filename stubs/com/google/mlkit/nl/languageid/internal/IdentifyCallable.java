// Stand-in for ML Kit language identification: the job that identifies the language of one text (its most
// likely language's tag, "und" when none passes the threshold).
package com.google.mlkit.nl.languageid.internal;

import java.util.concurrent.Callable;

public final class IdentifyCallable implements Callable<String> {
    private final LanguageIdentifierImpl identifier;
    private final LanguageIdentificationJni model;
    private final String text;

    public IdentifyCallable(LanguageIdentifierImpl identifier, LanguageIdentificationJni model, String text, boolean firstRun) {
        this.identifier = identifier;
        this.model = model;
        this.text = text;
    }

    @Override
    public String call() {
        // The most likely first; "und" alone when none passes the threshold.
        return model.identifyPossibleLanguages(text, identifier.confidenceThreshold()).get(0).getLanguageTag();
    }
}
