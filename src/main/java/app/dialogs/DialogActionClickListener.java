package app.dialogs;

import android.view.View;

import e.m0_2;

import i6.g_2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final g_2 dialog;
    public final PermissionDialogCallback callback;

    public DialogActionClickListener(g_2 dialog, PermissionDialogCallback permissionHelper, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = permissionHelper;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PermissionDialogCallback callback = this.callback;
        m0_2 dialog = this.dialog;
        switch (mode) {
            case 0:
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
