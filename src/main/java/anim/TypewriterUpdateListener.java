package anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Types {@code text} into a text view as its animator runs from 0 to the text's length: each update
 * shows the first characters. {@code kind} is kept for the owners that share the class (1: the
 * floating window permission tips).
 */
public final class TypewriterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final String text;
    public final TextView view;
    public final int kind;

    public TypewriterUpdateListener(String text, TextView view, int kind) {
        this.text = text;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int count = Math.max(0, Math.min(this.text.length(), (Integer) animation.getAnimatedValue()));
        this.view.setText(this.text.substring(0, count));
    }
}
