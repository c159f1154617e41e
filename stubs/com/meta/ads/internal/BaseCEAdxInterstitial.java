// Stand-in for Meta's ad mediation adapters: the Ad Exchange interstitial custom-event adapter (none is loaded here).
package com.meta.ads.internal;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;

public abstract class BaseCEAdxInterstitial extends BaseCEAdapter {
    public AdManagerInterstitialAd mInterstitialAd;
    public MediationInterstitialAdCallback mInterstitialAdHandled;
}
