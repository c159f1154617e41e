// Stand-in for ML Kit language identification internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzir {
    public final zzir zzf(Float confidenceThreshold) {
        return this;
    }

    public final zzir zzi() {
        return this;
    }
}
