// Stand-in for ML Kit vision internals (performance logging): measurements are accepted and dropped.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzlx implements AutoCloseable {
    private zzlx() {
    }

    public static zzlx zze(String name) {
        return new zzlx();
    }

    public final void zzb() {
    }

    @Override
    public final void close() {
    }
}
