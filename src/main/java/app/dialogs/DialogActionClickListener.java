/*
 * Click handler for an action button in a bottom sheet: it dismisses the sheet and then runs the
 * optional PermissionDialogCallback. Both switch branches do the same two steps, whatever mode the
 * constructor received.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final PermissionDialogCallback callback;

    public DialogActionClickListener(BottomSheetDialog dialog, PermissionDialogCallback permissionHelper, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = permissionHelper;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PermissionDialogCallback callback = this.callback;
        AppCompatDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // Dismiss runs first so the sheet is gone before the callback acts. If dismiss
                // throws, the callback is skipped, and an exception from either step is printed
                // and swallowed so the click returns normally.
                try {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onAction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onAction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
