// Stand-in for Google Mobile Ads internals: the SDK's client logger, writing to logcat under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcat {
    private zzcat() {
    }

    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzh(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void zzk(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
