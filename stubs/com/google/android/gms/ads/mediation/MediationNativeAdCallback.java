// Stand-in for Google Mobile Ads mediation: the events an adapter reports for a native ad.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
