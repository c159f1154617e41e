// Stand-in for ML Kit on-device translation: records which languages' models are downloaded (English always is) and keeps one model loader per model.
package com.google.mlkit.nl.translate.internal;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TranslateModelStore {
    private final Set<String> downloaded = Collections.synchronizedSet(new HashSet<>(Collections.singleton("en")));
    private final Map<TranslateRemoteModel, TranslateModelLoader> loaders = new HashMap<>();

    public TranslateModelStore() {
    }

    public synchronized TranslateModelLoader getModel(TranslateRemoteModel model, boolean create) {
        TranslateModelLoader loader = loaders.get(model);
        if (loader == null && create) {
            loader = new TranslateModelLoader(new TranslateModelLoader.Config(0.0));
            loaders.put(model, loader);
        }
        return loader;
    }

    public boolean isDownloaded(String language) {
        return downloaded.contains(language);
    }

    public void recordDownloaded(String language) {
        downloaded.add(language);
    }
}
