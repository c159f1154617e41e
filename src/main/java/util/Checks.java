/*
 * Puts an edit field's cursor after its last character.
 */
package util;

import android.widget.EditText;

public final class Checks {

    private Checks() {
    }

    public static void moveCursorToEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
