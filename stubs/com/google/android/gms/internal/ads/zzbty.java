// Stand-in for Google Mobile Ads internals: gives the SDK's crash reporter, which drops what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbty {
    private zzbty() {
    }

    public static zzbua zza(Context context) {
        return (throwable, where) -> {
        };
    }
}
