// Stand-in for Google Mobile Ads: the video options of native ads (no ad loads, so none apply).
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }
}
