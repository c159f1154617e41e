package sharetrack;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts how often the user used the result screen's share action (kept in the app's preferences). */
public final class ShareTracker {
    public static final String PREFS = "action_counts";
    public static final String KEY = "share_count";

    private ShareTracker() {
    }

    public static void track(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).apply();
    }
}
