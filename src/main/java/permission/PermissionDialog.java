/*
 * Bottom sheet that sets itself up in its constructor and routes its positive button, close button
 * and back key to the listener; the dialog is dismissed before each callback runs.
 */
package permission;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseBottomSheetDialog;
import translate.voice.translator.camera.translation.free.all.language.app.R;

/**
 * The camera screen's permission dialog: says why the camera permission is needed; its button
 * answers {@link PermissionDialogListener#onConfirm()} (ask again, or open the app's settings),
 * its close button and back answer {@link PermissionDialogListener#onCancel()}. Either closes it.
 */
public final class PermissionDialog extends BaseBottomSheetDialog {
    public final Activity activity;
    public final PermissionDialogListener listener;

    public PermissionDialog(Activity activity, PermissionDialogListener listener) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.activity = activity;
        this.listener = listener;
        // Not cancelable, so the dialog's own back or outside-touch handling cannot close it; back
        // is caught by the key listener below, so every close through back reaches the listener.
        setCancelable(false);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_camera_permission;
    }

    @Override
    public void bindListeners() {
        // The views are looked up by id; if one is missing from the layout it gets no listener and
        // stays inert.
        AppCompatTextView positive = (AppCompatTextView) findViewById(R.id.tv_positive);
        if (positive != null) {
            positive.setOnClickListener(v -> {
                // Dismissed first, so the dialog is already closing when onConfirm runs.
                dismiss();
                listener.onConfirm();
            });
        }
        AppCompatImageView negative = (AppCompatImageView) findViewById(R.id.tv_negative);
        if (negative != null) {
            negative.setOnClickListener(v -> cancelDialog());
        }
        setOnKeyListener((dialog, keyCode, event) -> {
            // Acting only on ACTION_UP keeps one back press from cancelling twice; the down event
            // and other keys return false and fall through.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                cancelDialog();
                return true;
            }
            return false;
        });
    }

    /**
     * Shared by the close button and back: dismiss, then report onCancel.
     */
    void cancelDialog() {
        dismiss();
        listener.onCancel();
    }
}
