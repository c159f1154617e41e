// Stand-in for ML Kit on-device translation: a translator, holding its language pair's model, executor and cancellation.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class TranslatorImpl implements Translator {
    public final AtomicReference<TranslateJni> a;
    public final TranslateLogger b;
    public final Executor c;
    public final CancellationTokenSource d = new CancellationTokenSource();
    public CloseGuard e;

    public TranslatorImpl(TranslateJni jni, TranslateLogger logger, Executor executor, TranslationMonitor monitor) {
        this.a = new AtomicReference<>(jni);
        this.b = logger;
        this.c = executor;
    }

    public static class Factory {
        public final TranslateSettings settings;
        public final LazyInstanceMap<TranslatorOptions, TranslateJni> jniRegistry;
        public final ExecutorSelector executors;
        public final TranslationMonitor monitor;
        public final CloseGuard.Factory modelCache;
        public final TranslateUsageTracker usageTracker;

        public Factory(TranslateSettings settings, LazyInstanceMap<TranslatorOptions, TranslateJni> jniRegistry,
                ExecutorSelector executors, TranslationMonitor monitor, CloseGuard.Factory modelCache,
                TranslateUsageTracker usageTracker) {
            this.settings = settings;
            this.jniRegistry = jniRegistry;
            this.executors = executors;
            this.monitor = monitor;
            this.modelCache = modelCache;
            this.usageTracker = usageTracker;
        }
    }
}
