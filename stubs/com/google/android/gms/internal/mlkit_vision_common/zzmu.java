// Stand-in for ML Kit vision internals (performance logging): measurements are accepted and dropped.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int format, int imageSource, long startTime, int height, int width, int byteCount, int rotation) {
    }
}
