/*
 * Button handler that closes the dialog it belongs to, whichever button index was pressed.
 */
package app.debug.ui;

import android.content.DialogInterface;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int state = DebugActivity.state;
        // A null dialog is skipped rather than dereferenced.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
