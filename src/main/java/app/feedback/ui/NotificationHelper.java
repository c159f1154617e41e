/*
 * Wraps single platform calls for notification channels, broadcast receivers and StrictMode so
 * callers reach them through static methods.
 */
package app.feedback.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

import e.g0_2;

import x4.q0_2;

abstract public class NotificationHelper {



    /**
     * Returns null when no channel with this id has been created.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("offline_notification_channel"
        );


    }

    /**
     * The concatenated id equals the literal used in createAvailabilityChannel, so a created
     * channel is found here; changing one id means changing both.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel("com.google.android.gms." + "availability");
    }

    /**
     * High importance lets notifications on this channel make sound and appear as heads-up.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                name,
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static void disableBadge(NotificationChannel ch) {
        ch.setShowBadge(false);
    }

    public static void registerReceiverCompat(Context context, g0_2 receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED );
    }

    public static void registerReceiverCompat(Context context, q0_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED );
    }

    /**
     * Turns on detection of unbuffered I/O in the policy being built.
     */
    public static void allowUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
