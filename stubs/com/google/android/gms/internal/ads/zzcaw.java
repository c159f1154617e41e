// Stand-in for Google Mobile Ads internals: thrown when a class of the ads module cannot be loaded.
package com.google.android.gms.internal.ads;

public final class zzcaw extends Exception {
    public zzcaw(String message) {
        super(message);
    }
}
