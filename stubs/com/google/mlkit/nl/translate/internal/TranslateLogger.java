// Stand-in for ML Kit on-device translation: logs one translator's events with its language pair (events are dropped).
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzle;
import com.google.android.gms.internal.mlkit_translate.zzne;
import com.google.android.gms.internal.mlkit_translate.zznx;
import com.google.android.gms.internal.mlkit_translate.zzps;
import com.google.android.gms.internal.mlkit_translate.zzpu;

public class TranslateLogger {
    public final zznx options;
    private final zzps logger;

    public TranslateLogger(zzps logger, zzpu loggingOptions, zznx options) {
        this.logger = logger;
        this.options = options;
    }

    public void logEvent(zzne event, zzle eventType) {
    }
}
