// Stand-in for ML Kit language identification internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzhw {
    public final zzhw zzc(boolean thickModel) {
        return this;
    }

    public final zzhw zze(zzir options) {
        return this;
    }
}
