/*
 * Click listener for the buttons of the mode 1 RateDialog. Kind 0 reports a confirm and any other
 * kind reports a cancel to the dialog's stored callback. The dialog is dismissed in both cases.
 */
package app.dialog2;

import android.view.View;

import permission.PermissionDialogListener;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final RateDialog dialog;

    public DialogButtonListener(RateDialog rateDialog, int kind) {
        this.kind = kind;
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        RateDialog rateDialog = this.dialog;
        switch (kind) {
            case 0:
                int i = RateDialog.DEFAULT_MODE;
                Intrinsics.checkNotNull(rateDialog, StringDecoder.decode("", ""));
                // callback must be a PermissionDialogListener or null, which is what the mode 1
                // constructor stores; any other type throws ClassCastException here. A null
                // callback skips straight to dismiss.
                PermissionDialogListener translateCallback = (PermissionDialogListener) rateDialog.callback;
                if (translateCallback != null) {
                    translateCallback.onConfirm();
                }
                rateDialog.dismiss();
                return;
            default:
                int i2 = RateDialog.DEFAULT_MODE;
                Intrinsics.checkNotNull(rateDialog, StringDecoder.decode("", ""));
                // Same path as kind 0, except onCancel is called instead of onConfirm, so every
                // kind other than 0 acts as the cancel button.
                PermissionDialogListener translateCallback2 = (PermissionDialogListener) rateDialog.callback;
                if (translateCallback2 != null) {
                    translateCallback2.onCancel();
                }
                rateDialog.dismiss();
                return;
        }
    }
}
