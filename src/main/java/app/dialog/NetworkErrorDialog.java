package app.dialog;

import android.app.Activity;
import android.view.View;

import base.BaseBottomSheetDialog;
import kotlin.Unit;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

/**
 * Shown by the photo screen when the text of the photo could not be recognised (no answer from
 * the server): "retake" closes the photo screen, back to the camera; "cancel" only closes the dialog.
 */
public final class NetworkErrorDialog extends BaseBottomSheetDialog {
    public final Activity activity;

    public NetworkErrorDialog(Activity activity) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.activity = activity;
        init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_translation_error;
    }

    @Override
    public final void bindListeners() {
        View positive = findViewById(R.id.tv_positive);
        if (positive != null) {
            ViewUtils.setOnClick(positive, () -> {
                dismiss();
                activity.finish();
                return Unit.INSTANCE;
            });
        }
        View negative = findViewById(R.id.tv_negative);
        if (negative != null) {
            ViewUtils.setOnClick(negative, () -> {
                dismiss();
                return Unit.INSTANCE;
            });
        }
        setCancelable(false);
    }
}
