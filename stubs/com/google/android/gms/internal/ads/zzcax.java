// Stand-in for Google Mobile Ads internals: loads a class from the ads module; no such module is installed here, so it throws zzcaw.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzcax {
    private zzcax() {
    }

    public static Object zzb(Context context, String className, zzcav factory) throws zzcaw {
        throw new zzcaw("Could not load remote class " + className + ": the ads module is not installed.");
    }
}
