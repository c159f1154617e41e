// Stand-in for Meta's ad mediation adapters: the rewarded custom-event adapter (none is loaded here).
package com.meta.ads.internal;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class BaseCEAdRewarded extends BaseCEAdapter {
    public RewardedAd mRewardedAd;
    public MediationRewardedAdCallback mRewardedHandled;
}
