package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Helpers of the feedback screen: the status bar height once measured, and the dialog shown after sending. */
public final class CoroutineUtils {
    /** Status bar height in pixels, measured by the first screen that needed it (null until then). */
    public static Integer statusBarHeight;

    private CoroutineUtils() {
    }

    /**
     * Thanks the user for the feedback; the screen closes when the dialog goes (the dismiss handler).
     * thanksOnly lets the user also close it by touching outside or going back.
     */
    public static void showResultDialog(Activity activity, boolean thanksOnly, DialogInterface.OnDismissListener onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(translate.voice.translator.camera.translation.free.all.language.app.R.string.b7_feedback_thanks)
                .setCancelable(thanksOnly)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }
}
