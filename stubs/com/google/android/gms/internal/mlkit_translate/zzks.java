// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzks {
    public final zzks zza(long elapsedMs) {
        return this;
    }

    public final zzks zzb(zzld error) {
        return this;
    }

    public final zzku zzd() {
        return new zzku();
    }
}
