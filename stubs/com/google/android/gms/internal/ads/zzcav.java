// Stand-in for Google Mobile Ads internals: turns a module's binder into the interface the caller wants.
package com.google.android.gms.internal.ads;

public interface zzcav {
    Object zza(Object binder);
}
