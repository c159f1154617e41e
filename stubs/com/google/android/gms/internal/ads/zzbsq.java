// Stand-in for Google Mobile Ads internals: turns a binder into its ad overlay service interface; no ad service runs here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbsq {
    private zzbsq() {
    }

    public static IInterface zzb(IBinder binder) {
        return null;
    }
}
