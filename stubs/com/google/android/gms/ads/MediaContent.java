// Stand-in for Google Mobile Ads: the media of a native ad (no ad is ever served here).
package com.google.android.gms.ads;

public interface MediaContent {
}
