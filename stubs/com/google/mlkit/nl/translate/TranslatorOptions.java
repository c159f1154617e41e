// Stand-in for ML Kit translation: the source and target language of a translator.
package com.google.mlkit.nl.translate;

import java.util.Objects;
import java.util.concurrent.Executor;

public class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;
    private final Executor executor;

    /**
     * Public in this stub, while ML Kit makes these options only through
     * TranslatorOptions.Builder.
     */
    public TranslatorOptions(String sourceLanguage, String targetLanguage, Executor executor) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.executor = executor;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TranslatorOptions)) {
            return false;
        }
        TranslatorOptions options = (TranslatorOptions) other;
        return sourceLanguage.equals(options.sourceLanguage) && targetLanguage.equals(options.targetLanguage)
                && Objects.equals(executor, options.executor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceLanguage, targetLanguage, executor);
    }
}
