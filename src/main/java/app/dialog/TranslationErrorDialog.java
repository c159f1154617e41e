/*
 * Shows a non-cancelable bottom sheet from dialog_translation_error with a positive and a negative
 * view. Each view is wired to a ConfirmDialogAction of mode 0 or 1. The ActionCallback passed in
 * is kept as a public field. Every dismissal sets the shared
 * FullAdPageListener.fromThirdShareToHome flag, whatever activity hosts the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.callback.ActionCallback;

import app.ui.handler.DialogKeyHandler;

import ad.gate.FullAdPageListener;

import base.BaseBottomSheetDialog;


import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import ui.ViewUtils;

public final class TranslationErrorDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_STATE = 0;
    public final ActionCallback callback;

    public TranslationErrorDialog(Activity activity, ActionCallback actionCallback) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        this.callback = actionCallback;
        init();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        boolean active = FullAdPageListener.active;
        FullAdPageListener.fromThirdShareToHome = true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_translation_error;
    }


    @Override
    public final void onInitViews() {
    }

    @Override
    public final void bindListeners() {
        View findViewById = findViewById(R.id.tv_positive);
        // Either view may be absent from the layout; a missing one simply gets no click handler.
        if (findViewById != null) {
            ViewUtils.setOnClick(findViewById, new ConfirmDialogAction(this, 0));
        }
        View findViewById2 = findViewById(R.id.tv_negative);
        if (findViewById2 != null) {
            ViewUtils.setOnClick(findViewById2, new ConfirmDialogAction(this, 1));
        }
        // Back presses and outside touches do not cancel the sheet; key events go to
        // DialogKeyHandler mode 5.
        setCancelable(false);
        setOnKeyListener(new DialogKeyHandler(this, 5));
    }
}
