/*
 * Static flags and checks; debugMode seeds the ad log switch when that class first loads.
 */
package launcher;

import android.content.Intent;

public final class CoroutineLauncher {
    public static boolean debugMode;
    public static boolean checked;

    private CoroutineLauncher() {
    }

    public static boolean isAdjustAd() {
        return false;
    }

    /**
     * A null intent is never a share.
     */
    public static boolean isShareIntent(Intent intent) {
        return intent != null && Intent.ACTION_SEND.equals(intent.getAction());
    }
}
