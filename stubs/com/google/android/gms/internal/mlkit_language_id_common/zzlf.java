// Stand-in for ML Kit language identification internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public final class zzlf {
    private zzlf() {
    }

    public static zzlf zzg(zzhw event, int eventCount) {
        return new zzlf();
    }
}
