// Stand-in for Google Mobile Ads internals: a callback for the result or the failure of an asynchronous step.
package com.google.android.gms.internal.ads;

public interface zzfzp {
    void zza(Throwable throwable);

    void zzb(Object result);
}
