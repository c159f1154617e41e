package engine;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import languages.LanguageList;

/** Readies on-device translation once: the ML Kit context and the list of downloaded language models. */
public final class TranslatorEngine {
    public static final TranslatorEngine INSTANCE = new TranslatorEngine();

    public Context appContext;
    private boolean initialized;

    private TranslatorEngine() {
    }

    public synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MlKitContext.getInstance();
        LanguageList.getInstance().load();
        initialized = true;
    }
}
