// Stand-in for Google Mobile Ads internals: the SDK's flag definitions and their initialisation (nothing to load here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbci {
    public static final zzbca zzaJ = new zzbca();
    public static final zzbca zzjQ = new zzbca();

    private zzbci() {
    }

    public static void zza(Context context) {
    }
}
