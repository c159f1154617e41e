// Stand-in for ML Kit vision internals (performance logging): measurements are accepted and dropped.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzms {
    private static final zzms LOGGER = new zzms();

    private zzms() {
    }

    public static zzms zzb(String libraryName) {
        return LOGGER;
    }
}
