// Stand-in for Google Mobile Ads: Ad Manager interstitial ads (never loaded here).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
