// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzpx {
    private zzpx() {
    }

    public static zzpj zzf(zzlf event) {
        return new zzpj();
    }
}
