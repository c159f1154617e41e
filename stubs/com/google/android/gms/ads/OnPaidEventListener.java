// Stand-in for Google Mobile Ads: the listener of paid ad events (never called here, as no ad loads).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
