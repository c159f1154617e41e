// Stand-in for Google Mobile Ads internals: the SDK's own native ad (none is ever created here, as no ad loads).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class zzbsd extends NativeAd {
}
