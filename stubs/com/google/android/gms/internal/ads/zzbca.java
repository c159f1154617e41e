// Stand-in for Google Mobile Ads internals: one of the SDK's server-side flags (read only through the flag holders).
package com.google.android.gms.internal.ads;

public final class zzbca {
    zzbca() {
    }
}
