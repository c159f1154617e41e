// Stand-in for Google Mobile Ads: rewarded ads (never loaded here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
