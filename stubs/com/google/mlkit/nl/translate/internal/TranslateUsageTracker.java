// Stand-in for ML Kit on-device translation: counts translator use (the counts are dropped).
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.internal.mlkit_translate.zzps;

public class TranslateUsageTracker {
    public final zzps logger;

    public TranslateUsageTracker(zzps logger) {
        this.logger = logger;
    }
}
