// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzlf {
    public final zzlf zze(zzlc type) {
        return this;
    }

    public final zzlf zzh(zzkw modelOptions) {
        return this;
    }

    public final zzlf zzj(zzne event) {
        return this;
    }
}
