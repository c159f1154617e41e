// Stand-in for ML Kit on-device translation: watches translators' results (nothing is reported).
package com.google.mlkit.nl.translate.internal;

public class TranslationMonitor {
    public TranslationMonitor() {
    }
}
