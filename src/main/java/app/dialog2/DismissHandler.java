/*
 * Dismiss listener that clears one shared RateFlags flag: kind 0 clears askDialogShowing for the
 * ask dialog, and any other kind clears rateDialogShowing for the star dialog.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                RateFlags.askDialogShowing = false;
                return;
            default:
                int i = StarRateDialog.INITIAL_STATE;
                RateFlags.rateDialogShowing = false;
                return;
        }
    }
}
