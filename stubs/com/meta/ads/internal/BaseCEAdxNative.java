// Stand-in for Meta's ad mediation adapters: the Ad Exchange native custom-event adapter (none is loaded here).
package com.meta.ads.internal;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public abstract class BaseCEAdxNative extends BaseCEAdapter {
    public MediationNativeAdCallback adCallback;
}
