// Stand-in for a Google Mobile Ads internal: reports an SDK event with its parameters (dropped here).
package adsutil;

import android.util.Pair;

public final class Checks {
    private Checks() {
    }

    public static void sendEvent(Object reporter, Object params, String event, Pair<String, String>... extras) {
    }
}
