// Stand-in for ML Kit on-device translation: the translation model of one language pair; it loads once both languages' models are recorded as downloaded and translates with the word list.
package com.google.mlkit.nl.translate.internal;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.nl.translate.TranslatorOptions;
import java.nio.charset.StandardCharsets;

public class TranslateJni extends ModelResource {
    public final String g;
    public final String h;
    public volatile long i;
    private final TranslateModelStore modelStore;

    public TranslateJni(TranslatorOptions options, TranslateModelStore modelStore) {
        this.g = options.getSourceLanguage();
        this.h = options.getTargetLanguage();
        this.modelStore = modelStore;
    }

    @Override
    public void load() throws MlKitException {
        for (String language : new String[]{g, h}) {
            if (!modelStore.isDownloaded(language)) {
                throw new MlKitException("Translation model for language '" + language + "' is not downloaded", 9);
            }
        }
        // The handle is a fixed 1 rather than a native translator; nativeTranslate only tests it
        // against 0.
        i = 1L;
    }

    @Override
    public void release() {
        i = 0L;
    }

    public byte[] nativeTranslate(long handle, byte[] text) throws TranslateException {
        if (handle == 0L) {
            throw new TranslateException("Translator is not loaded", 9);
        }
        String translated = TranslateDictionary.translate(new String(text, StandardCharsets.UTF_8), g, h);
        return translated.getBytes(StandardCharsets.UTF_8);
    }
}
