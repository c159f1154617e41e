/*
 * An AppCompatEditText that, when an input method connects, clears the no-enter-action flag from
 * the editor options, so the keyboard may show the editor's action on its enter key instead of a
 * plain line break. The connection itself comes unchanged from the superclass.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class EditTextMultiLineNoEnter extends AppCompatEditText {
    public EditTextMultiLineNoEnter(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        Intrinsics.checkNotNullParameter(outAttrs, StringDecoder.decode("", ""));
        InputConnection onCreateInputConnection = super.onCreateInputConnection(outAttrs);
        // Multi-line text fields normally set this flag. The change has to be made on outAttrs
        // before returning, because that object is what the input method reads.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return onCreateInputConnection;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }
}
