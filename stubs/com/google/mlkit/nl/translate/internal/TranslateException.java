// Stand-in for ML Kit on-device translation: the error the translator's native code reports, with its code.
package com.google.mlkit.nl.translate.internal;

public class TranslateException extends Exception {
    public final int code;

    public TranslateException(String message, int code) {
        super(message);
        this.code = code;
    }
}
