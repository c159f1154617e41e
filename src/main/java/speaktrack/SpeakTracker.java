package speaktrack;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts how often the user used the result screen's speak action (kept in the app's preferences). */
public final class SpeakTracker {
    public static final String PREFS = "action_counts";
    public static final String KEY = "speak_count";

    private SpeakTracker() {
    }

    public static void track(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY, prefs.getInt(KEY, 0) + 1).apply();
    }
}
