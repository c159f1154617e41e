package app.dialogs;

import android.view.View;

import e.m0_2;

import i6.g_2;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final g_2 dialog;

    public DismissDialogClickListener(g_2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        m0_2 dialog = this.dialog;
        switch (mode) {
            case 0:
                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
