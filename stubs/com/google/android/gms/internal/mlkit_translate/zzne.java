// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzne {
    public final zzne zzb(zzku loadInfo) {
        return this;
    }

    public final zzne zzd(int errorCode) {
        return this;
    }

    public final zzne zze(zznx languagePair) {
        return this;
    }

    public final zzne zzg(zznf modelEvent) {
        return this;
    }

    public final zzne zzj() {
        return this;
    }
}
