// Stand-in for ML Kit language identification: a language identifier with its confidence threshold, model and cancellation.
package com.google.mlkit.nl.languageid.internal;

import com.google.android.gms.internal.mlkit_language_id_common.zzlc;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl {
    private static final float DEFAULT_CONFIDENCE_THRESHOLD = 0.5F;
    public final AtomicReference<LanguageIdentificationJni> e;
    public final CancellationTokenSource f = new CancellationTokenSource();
    public final boolean g = true;
    private final LanguageIdentificationOptions options;

    /**
     * Drops the executor and logger in this stub, whereas ML Kit's identifier runs its jobs on
     * that executor.
     */
    public LanguageIdentifierImpl(LanguageIdentificationOptions options, LanguageIdentificationJni model, zzlc logger, Executor executor) {
        this.options = options;
        this.e = new AtomicReference<>(model);
    }

    public static Float e(Float confidenceThreshold) {
        return confidenceThreshold != null ? confidenceThreshold : DEFAULT_CONFIDENCE_THRESHOLD;
    }

    float confidenceThreshold() {
        return e(options.getConfidenceThreshold());
    }

    public static class Factory {
        public final LanguageIdentificationJni model;
        public final ExecutorSelector executors;
        public final zzlc logger = new zzlc();

        public Factory(LanguageIdentificationJni model, ExecutorSelector executors) {
            this.model = model;
            this.executors = executors;
        }
    }
}
