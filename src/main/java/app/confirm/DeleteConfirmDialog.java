package app.confirm;

import android.app.Activity;
import android.view.View;

import app.dialog.CollectionDeleteAction;
import app.dialog.HistoryDeleteAction;
import app.ui.callbacks.HistoryActivityHolder;
import base.BaseBottomSheetDialog;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

/**
 * Asks before all records of the history ({@code holder} a HistoryActivityHolder) or of the
 * favourites (a CollectionActivityHolder) are deleted: the positive button deletes them, the other
 * one only closes the dialog.
 */
public final class DeleteConfirmDialog extends BaseBottomSheetDialog {
    public final Object holder;

    public DeleteConfirmDialog(Activity activity, Object holder) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.holder = holder;
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_check;
    }

    @Override
    public void bindListeners() {
        boolean history = this.holder instanceof HistoryActivityHolder;
        View name = findViewById(R.id.tv_language_name);
        if (name != null) {
            ViewUtils.gone(name);
        }
        View negative = findViewById(R.id.tv_negative);
        if (negative != null) {
            ViewUtils.setOnClick(negative, history ? new HistoryDeleteAction(this, 0) : new CollectionDeleteAction(this, 0));
        }
        View positive = findViewById(R.id.tv_positive);
        if (positive != null) {
            ViewUtils.setOnClick(positive, history ? new HistoryDeleteAction(this, 1) : new CollectionDeleteAction(this, 1));
        }
    }
}
