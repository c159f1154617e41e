/*
 * Holds a fixed two-entry list of activity names, the first a pipe-joined pair, together with one
 * shared AppHelper instance, all built once when the class loads.
 */
package ad.gate;

import java.util.List;

import app.helper.AppHelper;

import strings.StringDecoder;

public final class AdExcludedActivities {

    public static final List excludedActivityNames;

    public static final AdExcludedActivities INSTANCE;

    public static final AppHelper adStore;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        INSTANCE = new AdExcludedActivities();
        excludedActivityNames = kotlin.collections.CollectionsKt.listOf(
                new String[]{"SplashActivity|SelectLanActivity", StringDecoder.decode("", "")});
        adStore = new AppHelper();
    }
}
