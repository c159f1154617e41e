// Stand-in for Google Mobile Ads internals: the SDK's own crash reporter; reports are accepted and dropped.
package com.google.android.gms.internal.ads;

public interface zzbua {
    void zzf(Throwable throwable, String where);
}
