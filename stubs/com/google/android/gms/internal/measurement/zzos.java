// Stand-in for Firebase Analytics measurement internals: a feature flag reader; the feature reads as off, as nothing is measured.
package com.google.android.gms.internal.measurement;

public final class zzos {

    private zzos() {
    }

    public static boolean zzc() {
        return false;
    }
}
