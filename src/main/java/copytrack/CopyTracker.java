package copytrack;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts how often the user used the result screen's copy action (kept in the app's preferences). */
public final class CopyTracker {
    public static final String PREFS = "action_counts";
    public static final String KEY = "copy_count";

    private CopyTracker() {
    }

    public static void track(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).apply();
    }
}
