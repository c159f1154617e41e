// Stand-in for Google Mobile Ads: the load callback of rewarded ads; loads here end in onAdFailedToLoad (no fill).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
