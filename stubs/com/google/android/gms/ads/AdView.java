// Stand-in for Google Mobile Ads: the banner view; loadAd ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
