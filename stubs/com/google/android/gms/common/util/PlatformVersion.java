// Stand-in for Play services common: which Android version the device runs.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {

    private PlatformVersion() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
