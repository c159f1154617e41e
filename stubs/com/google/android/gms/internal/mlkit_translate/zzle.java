// Stand-in for ML Kit translate internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_translate;

public enum zzle {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_LOAD,
    REMOTE_MODEL_IS_DOWNLOADED
}
