// Stand-in for Firebase Analytics measurement internals: the numeric flag readers; every flag reads 0, as nothing is measured.
package com.google.android.gms.internal.measurement;

public final class zzoj {

    private zzoj() {
    }

    public static long zzb() {
        return 0L;
    }

    public static long zzc() {
        return 0L;
    }

    public static long zzf() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static long zzo() {
        return 0L;
    }

    public static long zzr() {
        return 0L;
    }

    public static long zzv() {
        return 0L;
    }

    public static long zzE() {
        return 0L;
    }

    public static long zzJ() {
        return 0L;
    }
}
