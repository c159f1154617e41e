/*
 * Draws one round, white 8dp dot per pager page in a centred row. The current page's dot is twice
 * as wide and fully opaque; the others are 40% opaque. setPager registers a page listener and
 * builds the dots. A page change only restyles the dots, while refreshDots rebuilds them when the
 * page count differs from the child count. Tapping a dot smooth-scrolls the pager to its page.
 * Callers must call refreshDots themselves when the page count changes.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one per page of the pager it is given; the current page's dot is drawn wide and opaque. */
public class DotsIndicator extends LinearLayout {
    /** What the indicator needs from a pager (a ViewPager2 behind a bridge). */
    public interface Pager {
        int getCount();

        int getCurrentItem();

        void setCurrentItem(int item, boolean smoothScroll);

        void addOnPageChangeListener(OnPageChangeListener listener);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private Pager pager;
    private final int dotSize;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public final void setPager(Pager pager) {
        this.pager = pager;
        // Each call adds another listener to the given pager, so calling setPager twice leaves
        // both listeners running updateDots on this view.
        pager.addOnPageChangeListener(position -> updateDots());
        refreshDots();
    }

    /** Rebuilds the dots when the number of pages changes, then marks the current one. */
    public final void refreshDots() {
        Pager current = this.pager;
        // Without a pager the count is 0, so every dot is removed.
        int count = current != null ? current.getCount() : 0;
        // Dots are rebuilt only when the count differs; otherwise the existing dots and their
        // click handlers are reused.
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                GradientDrawable shape = new GradientDrawable();
                // A corner radius of half the size makes a circle, and a pill once the selected
                // dot is drawn twice as wide.
                shape.setCornerRadius(dotSize / 2f);
                shape.setColor(0xFFFFFFFF);
                dot.setBackground(shape);
                final int page = i;
                dot.setOnClickListener(v -> {
                    // Reads the field at tap time, so the tap goes to whichever pager is set then.
                    if (this.pager != null) {
                        this.pager.setCurrentItem(page, true);
                    }
                });
                LayoutParams params = new LayoutParams(dotSize, dotSize);
                // Half a dot of margin on each side gives one dot's gap between neighbours: 4dp +
                // 4dp for 8dp dots.
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
                addView(dot, params);
            }
        }
        updateDots();
    }

    private void updateDots() {
        // -1 when there is no pager, so no index matches and every dot shows as unselected.
        int selected = pager != null ? pager.getCurrentItem() : -1;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            // At density 3, dotSize is 24px, so the selected dot becomes 48px wide and the others
            // stay 24px; setLayoutParams requests the new layout.
            params.width = i == selected ? dotSize * 2 : dotSize;
            dot.setLayoutParams(params);
            dot.setAlpha(i == selected ? 1f : 0.4f);
        }
    }
}
