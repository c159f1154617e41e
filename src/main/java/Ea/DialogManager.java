package Ea;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows the app's dialogs one at a time: a new one replaces the one still open. */
public final class DialogManager {
    private DialogFragment current;

    public void show(DialogFragment dialog, FragmentManager manager, String tag) {
        dismiss();
        current = dialog;
        dialog.show(manager, tag);
    }

    public void dismiss() {
        DialogFragment open = current;
        current = null;
        if (open != null && open.isAdded()) {
            open.dismissAllowingStateLoss();
        }
    }

    public DialogFragment current() {
        return current;
    }
}
