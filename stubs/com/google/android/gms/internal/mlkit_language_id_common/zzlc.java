// Stand-in for ML Kit language identification internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzlc {
    public zzlc() {
    }

    public final void zzc(zzlf event, zzhv eventType) {
    }
}
