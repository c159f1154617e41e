// Stand-in for Google Mobile Ads: the load callback of Ad Manager interstitial ads; loads here end in onAdFailedToLoad (no fill).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
