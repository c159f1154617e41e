/*
 * Shows a bottom-sheet confirmation dialog that names a language and offers negative and positive
 * buttons. The int mode picks both the layout and the click handlers. Mode 0 uses the delete-check
 * layout with DismissAndNotifyLambda, and any other value uses the download-check layout with
 * DialogDismissAction. The constructor sets mode and languageName before calling initDialog().
 * getLayoutId() and bindViews() read those two fields.
 */
package app.dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ActionCallback;
import base.BaseBottomSheetDialog;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

public final class ActionCheckDialog extends BaseBottomSheetDialog {
    public final String languageName;

    /**
     * Null until setCallback() is called or the field is assigned directly; a later assignment
     * replaces the earlier reference.
     */
    public ActionCallback callback;

    /**
     * Only 0 is special-cased; every other value, including negatives, takes the download-check
     * path.
     */
    public final int mode;

    /**
     * Both fields are assigned before initDialog(), so anything it leads to sees the final mode
     * and name; both branches store the same values.
     */
    public ActionCheckDialog(Activity activity, String languageName, int mode) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.mode = mode;
        switch(mode) {
            case 0:
                this.languageName = languageName;
                initDialog();
                break;
            default:
                this.languageName = languageName;
                initDialog();
                break;
        }
    }

    public final int getKind() {
        return this.mode;
    }

    /**
     * Both branches store the given reference unchanged, so mode has no effect here.
     */
    public final void setCallback(ActionCallback actionCallback) {
        switch(mode) {
            case 0:
                this.callback = actionCallback;
                break;
            default:
                this.callback = actionCallback;
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        // Example: mode 0 returns dialog_delete_check; mode 1 or 7 returns dialog_download_check.
        switch(mode) {
            case 0:
                return R.layout.dialog_delete_check;
            default:
                return R.layout.dialog_download_check;
        }
    }

    @Override
    public final void onCreateHook() {
    }

    @Override
    public final void bindViews() {
        switch(this.mode) {
            case 0: {
                AppCompatTextView nameView = this.findViewById(R.id.tv_language_name);
                AppCompatTextView positiveView = this.findViewById(R.id.tv_positive);
                // new StringBuilder(String) throws NullPointerException for a null languageName,
                // so a null name fails here instead of showing blank text.
                StringBuilder builder = new StringBuilder(this.languageName);
                String text = builder.toString();
                // A view missing from the inflated layout comes back null; it then gets no text or
                // click handler, and the dialog still opens.
                if (nameView != null) {
                    nameView.setText(text);
                }

                AppCompatImageView negativeView = this.findViewById(R.id.tv_negative);
                if (negativeView != null) {
                    // The second argument tells the shared handler which button fired: 0 for
                    // negative, 1 for positive.
                    ViewUtils.setOnClick(negativeView, new DismissAndNotifyLambda(this, 0));
                }

                if (positiveView != null) {
                    ViewUtils.setOnClick(positiveView, new DismissAndNotifyLambda(this, 1));
                }
                break;
            }
            default: {
                AppCompatTextView nameView = this.findViewById(R.id.tv_language_name);
                AppCompatTextView positiveView = this.findViewById(R.id.tv_positive);
                String text = new StringBuilder(this.languageName).toString();
                if (nameView != null) {
                    nameView.setText(text);
                }

                AppCompatImageView negativeView = this.findViewById(R.id.tv_negative);
                if (negativeView != null) {
                    // The same 0/1 convention applies, but with DialogDismissAction instead of
                    // DismissAndNotifyLambda.
                    ViewUtils.setOnClick(negativeView, new DialogDismissAction(this, 0));
                }

                if (positiveView != null) {
                    ViewUtils.setOnClick(positiveView, new DialogDismissAction(this, 1));
                }
                break;
            }
        }
    }

}
