// Stand-in for Meta's ad mediation adapters: the native custom-event adapter (none is loaded here).
package com.meta.ads.internal;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public abstract class BaseCEAdNative extends BaseCEAdapter {
    public MediationNativeAdCallback mUnifiedNativeAdCallback;
}
