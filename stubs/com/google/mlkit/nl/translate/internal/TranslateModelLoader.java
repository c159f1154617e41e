// Stand-in for ML Kit on-device translation: the loading state of one language's translation model.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

public class TranslateModelLoader {
    public static final GmsLogger logger = new GmsLogger("TranslateModelLoader");
    public final Config config;
    public CancellationTokenSource holder;
    public Task<?> task;

    public TranslateModelLoader(Config config) {
        this.config = config;
    }

    public static class Config {
        public final double delay;

        public Config(double delay) {
            this.delay = delay;
        }
    }
}
