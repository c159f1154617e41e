// Stand-in for Google Mobile Ads: the load callback of full-screen ads; loads here end in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
