package viewext;

import android.view.View;

/** Padding helpers for scrolling lists. */
public final class ViewPadding {
    private ViewPadding() {
    }

    /** Sets the bottom padding (the last item can scroll above what covers the list's end). */
    public static void applyBottomPadding(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }
}
