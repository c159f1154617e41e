// Stand-in for Play services' base binder proxy (internal name): obtains and transacts parcels; no service runs here.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {
    public Parcel zaa() {
        return Parcel.obtain();
    }

    public void zad(int code, Parcel data) {
        data.recycle();
    }
}
