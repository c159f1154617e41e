/*
 * One bottom-sheet dialog class serves three layouts chosen by mode, and each constructor fixes
 * the mode. The mode 0 constructor takes a ViewChainLink, the mode 1 constructor takes a
 * PermissionDialogListener, and the mode 2 constructor takes a saved flag. getLayoutResId picks
 * the layout from mode, bindViews wires that layout's buttons and listeners, and show records the
 * visible prompt in the shared RateFlags for modes 0 and 1. DialogButtonListener reads callback
 * back from the dialog and casts it, so the stored type must match what that listener expects.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DismissCallbackLambda;
import permission.PermissionDialogListener;
import dialog.ViewChainLink;
import app.ui.handler.DialogDismissHandler;
import app.ui.handler.DialogKeyHandler;

import base.BaseBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;


public final class RateDialog extends BaseBottomSheetDialog {
    // 0: ask to rate, 1: thanks, 2: history item menu
    public final int mode;
    /**
     * Held as Object and cast to Activity in bindViews for resource lookups. The mode 2
     * constructor never sets it, and the mode 2 branch never reads it.
     */
    public Object activity;
    /**
     * The mode 0 and mode 1 constructors always set this true, so their bindViews branches always
     * inset the container. In mode 2 it picks the saved or the save label and icon.
     */
    public final boolean saved;
    /**
     * Mode 0 stores a ViewChainLink and mode 1 stores a PermissionDialogListener; the mode 2
     * constructor leaves it null.
     */
    public Object callback;
    // Mode 2: the delete action (callback is the save action)
    public Object secondaryCallback;

    public static final int DEFAULT_MODE = 0;

    /**
     * Builds the ask-to-rate dialog (mode 0). The fields are set before setUp(), so any override
     * that setUp reaches already sees the final mode and callback.
     */
    public RateDialog(Activity activity2, ViewChainLink taggedViewCallback) {
        super(activity2, R.style.lib_rate_BottomDialogStyle);
        this.mode = 0;
        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
        this.activity = activity2;
        this.saved = true;
        this.callback = taggedViewCallback;
        setUp();
    }

    @Override
    public final int getLayoutResId() {
        // Modes 0 and 1 map to the ask and thanks layouts; mode 2, and any other value, falls
        // through to the history menu layout.
        switch (mode) {
            case 0:
                return R.layout.lib_rate_dialog_ask;
            case 1:
                return R.layout.lib_rate_dialog_thank;
            default:
                return R.layout.dialog_history_menu;
        }
    }

    /**
     * No sheet behavior settings are made here for any mode.
     */
    @Override
    public final void configureBehavior() {
    }

    @Override
    public final void bindViews() {
        // z is the saved flag. Modes 0 and 1 use it only to decide whether to inset the
        // rate_dialog container.
        int i = mode;
        boolean z = saved;
        switch (i) {
            case 0:
                setCanceledOnTouchOutside(true);
                if (z) {
                    View findViewById = findViewById(R.id.rate_dialog);
                    if (findViewById != null) {
                        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                        if (layoutParams != null) {
                            // The cast needs the container's parent to supply margin layout
                            // params, or it throws ClassCastException. Example: if dp_15 resolves
                            // to 45 px, the left, right and bottom margins all become 45 px and
                            // the all-corners background is set.
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            int dimensionPixelSize = ((Activity) activity).getResources().getDimensionPixelSize(R.dimen.dp_15);
                            marginLayoutParams.leftMargin = dimensionPixelSize;
                            marginLayoutParams.rightMargin = dimensionPixelSize;
                            marginLayoutParams.bottomMargin = dimensionPixelSize;
                            findViewById.setLayoutParams(marginLayoutParams);
                            findViewById.setBackgroundResource(R.drawable.lib_rate_dialog_all_corners_bg);
                        } else {
                            // A container without layout params throws here instead of being
                            // skipped.
                            throw new NullPointerException(StringDecoder.decode("", ""));
                        }
                    }
                }
                View findViewById2 = findViewById(R.id.rate_tv_positive);
                if (findViewById2 != null) {
                    // The positive and negative buttons both use DialogDismissAction and are told
                    // apart by index 0 and 1.
                    ViewUtils.setOnClick(findViewById2, new DialogDismissAction(this, 0));
                }
                View findViewById3 = findViewById(R.id.rate_tv_negative);
                if (findViewById3 != null) {
                    ViewUtils.setOnClick(findViewById3, new DialogDismissAction(this, 1));
                }
                setOnKeyListener(new DialogKeyHandler(this, 1));
                // DismissHandler(0) clears RateFlags.askDialogShowing, which show() sets for this
                // mode.
                setOnDismissListener(new DismissHandler(0));
                return;
            case 1:
                setCanceledOnTouchOutside(true);
                if (z) {
                    View findViewById4 = findViewById(R.id.rate_dialog);
                    if (findViewById4 != null) {
                        ViewGroup.LayoutParams layoutParams2 = findViewById4.getLayoutParams();
                        if (layoutParams2 != null) {
                            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                            int dimensionPixelSize2 = ((Activity) activity).getResources().getDimensionPixelSize(R.dimen.dp_15);
                            marginLayoutParams2.leftMargin = dimensionPixelSize2;
                            marginLayoutParams2.rightMargin = dimensionPixelSize2;
                            marginLayoutParams2.bottomMargin = dimensionPixelSize2;
                            findViewById4.setLayoutParams(marginLayoutParams2);
                            findViewById4.setBackgroundResource(R.drawable.lib_rate_dialog_all_corners_bg);
                        } else {
                            throw new NullPointerException(StringDecoder.decode("", ""));
                        }
                    }
                }
                View findViewById5 = findViewById(R.id.rate_tv_positive);
                if (findViewById5 != null) {
                    // In mode 1 the buttons use DialogButtonListener: index 0 calls onConfirm and
                    // index 1 calls onCancel on the callback, and each then dismisses.
                    findViewById5.setOnClickListener(new DialogButtonListener(this, 0));
                }
                View findViewById6 = findViewById(R.id.rate_iv_negative);
                if (findViewById6 != null) {
                    findViewById6.setOnClickListener(new DialogButtonListener(this, 1));
                }
                // Unlike mode 0, no key listener is attached in this mode.
                setOnDismissListener(new DialogDismissHandler(this, 2));
                return;
            default:
                // Each lookup may return null and every use below is guarded, so a layout missing
                // a view only loses that control.
                View findViewById7 = findViewById(R.id.ll_save);
                View findViewById8 = findViewById(R.id.ll_delete);
                TextView textView = (AppCompatTextView) findViewById(R.id.tv_save);
                AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(R.id.iv_save);
                // tv_negative is cast to an image view. The close, save and delete controls get
                // DismissCallbackLambda indices 0, 1 and 2.
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById(R.id.tv_negative);
                if (appCompatImageView2 != null) {
                    ViewUtils.setOnClick(appCompatImageView2, new DismissCallbackLambda(this, 0));
                }
                // When saved is true the already-saved text and icon are shown; when false, the
                // save text and icon are shown.
                if (z) {
                    if (textView != null) {
                        textView.setText(getContext().getString(R.string.result_btn_saved));
                    }
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(R.drawable.ic_result_saved);
                    }
                } else {
                    if (textView != null) {
                        textView.setText(getContext().getString(R.string.result_btn_save));
                    }
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(R.drawable.ic_common_save);
                    }
                }
                if (findViewById7 != null) {
                    ViewUtils.setOnClick(findViewById7, new DismissCallbackLambda(this, 1));
                }
                if (findViewById8 != null) {
                    ViewUtils.setOnClick(findViewById8, new DismissCallbackLambda(this, 2));
                    return;
                }
                return;
        }
    }

    @Override
    public final void show() {
        // Modes 0 and 1 set their flag only after super.show() returns without throwing. Mode 2
        // sets no flag.
        switch (mode) {
            case 0:
                super.show();
                RateFlags.askDialogShowing = true;
                return;
            case 1:
                super.show();
                RateFlags.thankDialogShowing = true;
                return;
            default:
                super.show();
                return;
        }
    }

    /**
     * Builds the thanks dialog (mode 1) around the PermissionDialogListener that
     * DialogButtonListener later casts callback back to.
     */
    public RateDialog(Activity activity2, PermissionDialogListener translateCallback) {
        super(activity2, R.style.lib_rate_BottomDialogStyle);
        this.mode = 1;
        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
        this.activity = activity2;
        this.saved = true;
        this.callback = translateCallback;
        setUp();
    }

    /**
     * Builds the history menu (mode 2) with its own style. Only saved is set, so activity and
     * callback stay null.
     */
    public RateDialog(boolean z, Activity activity2) {
        super(activity2, R.style.BaseBottomSheetDialog);
        this.mode = 2;
        Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
        this.saved = z;
        setUp();
    }
}
