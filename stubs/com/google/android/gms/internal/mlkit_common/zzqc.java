// Stand-in for ML Kit common internals (event logging): hands out a logger that drops its events.
package com.google.android.gms.internal.mlkit_common;

public final class zzqc {
    private static final zzpr LOGGER = new zzpr();

    private zzqc() {
    }

    public static zzpr zzb(String libraryName) {
        return LOGGER;
    }
}
