package sheet;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a bottom-sheet dialog's sheet: when it is swiped down out of sight, the dialog closes.
 * {@code kind} is kept for the dialogs that share the class (1: the star rating dialog).
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final Dialog dialog;
    public final int kind;

    public BottomSheetStateListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
