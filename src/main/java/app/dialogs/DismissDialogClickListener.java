/*
 * Click handler that only dismisses its bottom sheet. Every switch branch, including default, runs
 * the same dismiss, so the mode passed in does not change what a click does.
 */
package app.dialogs;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The sheet to close is not null-checked, so a null here makes dismiss throw a
     * NullPointerException that the catch then prints.
     */
    public final BottomSheetDialog dialog;

    public DismissDialogClickListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // A failing dismiss is printed and swallowed, so the click handler never
                // propagates an exception; the same holds in each branch below.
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
