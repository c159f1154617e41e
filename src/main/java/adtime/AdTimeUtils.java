package adtime;

import android.content.Context;
import android.content.SharedPreferences;

import ad.loader.AdLoaderBase;

/**
 * The pause between full-screen ads: the time the last one was shown is kept in preferences, and
 * a new one may show only after the interval the remote config set (AdLoaderBase.elapsedMillis).
 */
public final class AdTimeUtils {
    private static final String PREFS = "ad_time";
    private static final String LAST_SHOW_TIME = "last_full_ad_show_time";

    private AdTimeUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getIntervalTime(Context context) {
        return AdLoaderBase.elapsedMillis;
    }

    public static long getLastShowTime(Context context) {
        return prefs(context).getLong(LAST_SHOW_TIME, 0L);
    }

    public static void setLastShowTime(Context context, long timeMillis) {
        prefs(context).edit().putLong(LAST_SHOW_TIME, timeMillis).apply();
    }

    /** True while the last full-screen ad was shown less than the interval ago. */
    public static boolean isInFullAdInterval(Context context) {
        long last = getLastShowTime(context);
        long now = System.currentTimeMillis();
        return last > 0 && now >= last && now - last < getIntervalTime(context);
    }
}
