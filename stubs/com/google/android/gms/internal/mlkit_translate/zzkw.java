// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzkw {
    public final zzkw zza(boolean downloaded) {
        return this;
    }

    public final zzkw zzb(zzln modelType) {
        return this;
    }

    public final zzkw zzc() {
        return this;
    }
}
