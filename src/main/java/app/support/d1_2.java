package app.support;

import android.content.Context;

/**
 * The consent state the ad code reads, kept in statics (the shrinker merged it with a Crashlytics
 * report class, whose encoder FeedbackHelper.configure registers under this class):
 * {@link #g_3} whether the consent check has run, {@link #f} the app context it ran with, {@link #b}
 * whether ads may be requested. FeedbackHelper.resetState clears the check and reads {@link #b} again.
 */
public final class d1_2 {
    /** Whether the consent check has run in this process. */
    public static boolean g_3;
    /** The application context of the last consent check, or null. */
    public static Context f;
    /** Whether ads may be requested: consent obtained or not required. */
    public static boolean b;

    private d1_2() {
    }

    /** Whether ads may be requested with the consent status known now. */
    public static boolean c(Context context) {
        return SupportUtils.hasConsent(context);
    }
}
