// Stand-in for Google Mobile Ads internals: the native ad options handed to the ad loader's builder (no ad loads, so they go unused).
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public final class zzbfc {
    public zzbfc(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Parcelable videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio,
            int swipeGestureDirection, boolean swipeToClickEnabled) {
    }
}
