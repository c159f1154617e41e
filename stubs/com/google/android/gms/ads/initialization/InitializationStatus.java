// Stand-in for Google Mobile Ads: the outcome of MobileAds.initialize (no ad networks here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
