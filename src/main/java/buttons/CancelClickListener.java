package buttons;

import android.content.DialogInterface;

/** A dialog button that just closes the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
