// Stand-in for Play services common: adding an error to the DropBox is off, as in release builds; nothing is written.
package com.google.android.gms.common.util;

import android.content.Context;

public final class CrashUtils {

    private CrashUtils() {
    }

    public static boolean addDynamiteErrorToDropBox(Context context, Throwable throwable) {
        return false;
    }
}
