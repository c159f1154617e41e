// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public final class zzoo {
    private zzoo() {
    }

    public static zzoo zzd(String name) {
        return new zzoo();
    }

    public final void zzb(long value) {
    }
}
