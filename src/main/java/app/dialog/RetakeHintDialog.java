/*
 * Bottom-sheet dialog with a retake button and a negative button, each bound to a
 * DismissAndRunAction. The usual cancel paths do not close it, and every dismissal sets
 * FullAdPageListener.fromPreviewToCamera.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ad.gate.FullAdPageListener;
import base.BaseBottomSheetDialog;
import e7.ClickUtils;
import app.ui.handler.DialogKeyHandler;
import app.callback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class RetakeHintDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_KIND = 0;
    public final Activity activity;
    /**
     * Callback supplied by the caller; the one-argument constructor supplies one that finishes the
     * activity.
     */
    public final ActionCallback config;

    // The photo screen's dialog: retaking closes the photo screen, back to the camera
    public RetakeHintDialog(Activity activity) {
        this(activity, () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    public RetakeHintDialog(Activity activity, ActionCallback config) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode("", ""));
        this.activity = activity;
        this.config = config;
        this.setupDialog();
    }

    /**
     * Every dismissal, whichever button caused it, sets fromPreviewToCamera to true after the
     * dialog closes.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        boolean shareFlag = FullAdPageListener.fromThirdShareToHome;
        FullAdPageListener.fromPreviewToCamera = true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_content_empty;
    }

    @Override
    public final void onDataReady() {
    }

    @Override
    public final void initViews() {
        // A missing view is skipped, which leaves that button without a listener.
        AppCompatTextView tvRetake = (AppCompatTextView) this.findViewById(R.id.tv_retake);
        if (tvRetake != null) {
            ClickUtils.setClickListener(tvRetake, new DismissAndRunAction(this, 0));
        }

        AppCompatImageView tvNegative = (AppCompatImageView) this.findViewById(R.id.tv_negative);
        if (tvNegative != null) {
            ClickUtils.setClickListener(tvNegative, new DismissAndRunAction(this, 1));
        }

        // Not cancelable, so the back key and outside touches do not dismiss it; the key listener
        // below receives the keys.
        this.setCancelable(false);
        this.setOnKeyListener(new DialogKeyHandler(this, 8));
    }
}
