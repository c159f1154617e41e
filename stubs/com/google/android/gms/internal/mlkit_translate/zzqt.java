// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzqt {
    public static final zzqt zza = new zzqt();

    private zzqt() {
    }
}
