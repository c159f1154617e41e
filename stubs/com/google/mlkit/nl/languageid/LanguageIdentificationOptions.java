// Stand-in for ML Kit language identification: the confidence a language needs to be reported.
package com.google.mlkit.nl.languageid;

import java.util.concurrent.Executor;

public class LanguageIdentificationOptions {
    private final Float confidenceThreshold;

    public LanguageIdentificationOptions(Float confidenceThreshold, Executor executor) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public Float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
