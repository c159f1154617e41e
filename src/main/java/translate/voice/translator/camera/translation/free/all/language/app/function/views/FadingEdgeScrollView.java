/*
 * Turns on 24dp vertical fading edges and sets an edge's strength to zero when the content cannot
 * scroll further that way, so a fade shows only where content is hidden.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A vertical scroll view whose top and bottom edges fade while there is more content beyond them. */
public class FadingEdgeScrollView extends NestedScrollView {
    public FadingEdgeScrollView(Context context) {
        this(context, null);
    }

    public FadingEdgeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        // Converts 24dp to pixels, truncated; at density 3 this is 72px.
        setFadingEdgeLength((int) (24 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // canScrollVertically(-1) is false at the very top, so no top fade is drawn there.
        return canScrollVertically(-1) ? super.getTopFadingEdgeStrength() : 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return canScrollVertically(1) ? super.getBottomFadingEdgeStrength() : 0f;
    }
}
