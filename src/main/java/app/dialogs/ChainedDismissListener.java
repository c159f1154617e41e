/*
 * Wraps an optional dismiss listener: on dismiss it runs that listener, if there is one, and then
 * clears the shared PolicyFlags.dialogShowing flag.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.policy.PolicyFlags;

public final class ChainedDismissListener implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener listener;

    public ChainedDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.listener = onDismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogInterface.OnDismissListener onDismissListener = this.listener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
        boolean wasShowing = PolicyFlags.dialogShowing;
        // The flag is cleared only after the wrapped listener returns, so that listener still
        // reads it as it was.
        PolicyFlags.dialogShowing = false;
    }
}
