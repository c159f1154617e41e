// Stand-in for Google Mobile Ads internals: the ad loader's builder service, which takes native ad options and keeps nothing.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbfc;

public interface IAdLoaderBuilder {
    void zzo(zzbfc options) throws RemoteException;
}
