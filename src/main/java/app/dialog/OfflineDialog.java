/*
 * Shows a bottom-sheet dialog inflated from dialog_offline. It has a close icon and a positive
 * text view, each wired to an ActivityLaunchAction that differs only by its int mode. The
 * constructor stores the activity, the SessionReport callback and a default listener, then calls
 * init() once every field is set. bindListeners binds the two views, their clicks and a
 * DialogKeyHandler. Dismissing on a PhotoPreviewActivity sets the shared
 * FullAdPageListener.fromThirdShareToHome flag.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ActionCallback;

import app.report.SessionReport;

import app.ui.handler.DialogKeyHandler;

import ad.gate.FullAdPageListener;

import base.BaseBottomSheetDialog;


import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;
import ui.ViewUtils;

public final class OfflineDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_STATE = 0;

    // The close button's action (listener) and whether the offline button closes the dialog
    // (canDismiss), under the property names the photo screen sets
    public final kotlin.jvm.functions.Function0<?> getAction() {
        return this.listener;
    }

    public final void setAction(kotlin.jvm.functions.Function0<?> action) {
        // An ActionCallback is kept as is, while any other Function0 is wrapped in a lambda
        // calling its invoke(). listener therefore holds an ActionCallback either way, and a null
        // action fails only when the lambda runs.
        this.listener = action instanceof ActionCallback ? (ActionCallback) action : () -> action.invoke();
    }

    public final boolean getActionFlag() {
        return this.canDismiss;
    }

    public final void setActionFlag(boolean flag) {
        this.canDismiss = flag;
    }

    public final Activity activity;

    public boolean canDismiss;

    public AppCompatImageView negativeIcon;

    public ActionCallback listener;

    public AppCompatTextView positiveText;

    public final OfflineDialogListener callback;

    // The photo screen's dialog: its offline button opens the network settings from that screen
    public OfflineDialog(Activity activity) {
        // The activity must be a base.BaseActivity or this cast throws ClassCastException; a
        // ListenerWrapper in mode 1 becomes the callback.
        this(activity, new app.ui.callbacks.ListenerWrapper((base.BaseActivity) activity, 1));
    }

    public OfflineDialog(Activity activity, SessionReport callback) {
        super(activity, R.style.BaseBottomSheetDialog);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        this.activity = activity;
        this.callback = callback;
        // canDismiss starts true and listener starts as an ActivityLaunchAction in mode 2, until
        // setActionFlag or setAction replace them.
        this.canDismiss = true;
        this.listener = ((kotlin.jvm.functions.Function0<?>) new ActivityLaunchAction(this, 2))::invoke;
        init();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Activity activity = this.activity;
        // Only a PhotoPreviewActivity host gets the shared flag set, and only after the base
        // dismissal.
        if (activity instanceof PhotoPreviewActivity) {
            boolean active = FullAdPageListener.active;
            FullAdPageListener.fromThirdShareToHome = true;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_offline;
    }

    @Override
    public final void onInitViews() {
    }

    @Override
    public final void bindListeners() {
        this.negativeIcon = (AppCompatImageView) findViewById(R.id.tv_negative);
        this.positiveText = (AppCompatTextView) findViewById(R.id.tv_positive);
        AppCompatImageView appCompatImageView = this.negativeIcon;
        // A view missing from the layout leaves findViewById null, so that view simply gets no
        // click handler.
        if (appCompatImageView != null) {
            ViewUtils.setOnClick(appCompatImageView, new ActivityLaunchAction(this, 0));
        }
        AppCompatTextView appCompatTextView = this.positiveText;
        if (appCompatTextView != null) {
            ViewUtils.setOnClick(appCompatTextView, new ActivityLaunchAction(this, 1));
        }
        // Key events go to DialogKeyHandler in mode 9.
        setOnKeyListener(new DialogKeyHandler(this, 9));
    }
}
