/*
 * Puts one text view inside a nested scroll view; the text view fills the width and grows with its
 * text, and callers set text and spans through getTextView().
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

// A scrolling block of text whose spans can be clicked.
public final class ScrollTextView extends NestedScrollView {

    private final AppCompatTextView textView;

    /**
     * This is the only constructor, so the view is created from layout XML with attributes.
     */
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.textView = new AppCompatTextView(context);
        // LinkMovementMethod makes ClickableSpan and URLSpan ranges in the text respond to taps.
        this.textView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(this.textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
