package cliptrack;

import android.content.Context;

import clipboard.ClipboardTracker;

/** Starts following the clipboard (see {@link ClipboardTracker}), from the main screens' buttons. */
public final class ClipboardTrackerAa {
    private ClipboardTrackerAa() {
    }

    public static void track(Context context) {
        ClipboardTracker.track(context);
    }
}
