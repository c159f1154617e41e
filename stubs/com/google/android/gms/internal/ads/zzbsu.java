// Stand-in for Google Mobile Ads internals: turns a binder into the ad overlay interface; no ad overlay runs here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbsu {
    private zzbsu() {
    }

    public static IInterface zzI(IBinder binder) {
        return null;
    }
}
