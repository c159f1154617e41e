// Stand-in for ML Kit common internals (event logging): events are accepted and dropped.
package com.google.android.gms.internal.mlkit_common;

public final class zzpr {
    zzpr() {
    }
}
