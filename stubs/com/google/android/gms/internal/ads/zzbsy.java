// Stand-in for Google Mobile Ads internals: the ad overlay creator of the ads module (never loaded here).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzbsy extends IInterface {
    IBinder zze(IObjectWrapper activity) throws RemoteException;
}
