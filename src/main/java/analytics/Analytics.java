/*
 * Sends named events, with an optional string parameter, to Firebase Analytics through the
 * application context, and decides once per process whether the app was installed less than a day
 * ago.
 */
package analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcontext.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    public static final String stateKey = StringDecoder.decode("", "");
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long NEW_USER_PERIOD = 24L * 60 * 60 * 1000;

    /**
     * Caches the new-user answer; it stays null until isNewUser first finds a context.
     */
    public static Boolean pendingState;

    private Analytics() {
    }

    public static boolean isNewUser() {
        // Without a context the answer is false and is not cached, so a later call tries again.
        if (pendingState == null) {
            Context context = AppContext.get();
            if (context == null) {
                return false;
            }
            long installed;
            try {
                installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException exception) {
                // With no install time, the difference from 0 is the whole current epoch time, far
                // over a day, so the user counts as not new.
                installed = 0L;
            }
            pendingState = System.currentTimeMillis() - installed < NEW_USER_PERIOD;
        }
        return pendingState;
    }

    public static void logEvent(String name) {
        send(name, null);
    }

    public static void logEvent(String name, String value, boolean flag) {
        Bundle params = new Bundle();
        params.putString("value", value);
        send(name, params);
    }

    public static void trackLanguage(String code) {
        Bundle params = new Bundle();
        params.putString("language", code);
        send("language", params);
    }

    private static void send(String name, Bundle params) {
        Context context = AppContext.get();
        // Events sent before the application context is available are dropped.
        if (context != null) {
            FirebaseAnalytics.getInstance(context).logEvent(name, params);
        }
    }
}
