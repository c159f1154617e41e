/*
 * Turns the fields a caller sets on params into an AlertDialog: create copies the title, the
 * message and each of the two buttons only when its text is non-null, then applies the cancelable
 * flag.
 */
package common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds an alert dialog from the {@link UiStateUpdate} its caller fills in. */
public final class FontResult {
    public final UiStateUpdate params;

    public FontResult(Context context) {
        this.params = new UiStateUpdate(context);
    }

    public final AlertDialog create() {
        UiStateUpdate p = this.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.context);
        if (p.title != null) {
            builder.setTitle(p.title);
        }
        if (p.message != null) {
            builder.setMessage(p.message);
        }
        if (p.positiveText != null) {
            // A button is added only when it has text; a null listener still gives a button that
            // just closes the dialog.
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        builder.setCancelable(p.cancelable);
        return builder.create();
    }
}
