// Stand-in for Google Mobile Ads mediation: the events an adapter reports for a rewarded ad.
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
}
