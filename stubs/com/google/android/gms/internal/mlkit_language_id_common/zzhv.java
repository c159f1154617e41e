// Stand-in for ML Kit language identification internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_language_id_common;

public enum zzhv {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
