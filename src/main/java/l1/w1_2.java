package l1;

import android.view.View;

/**
 * Bounds of a list's children as its layout manager measures them (with decorations and margins),
 * for checks of which children are visible: a child's end and start edge, and the end of the list's area.
 */
public interface w1_2 {
    int b(View view);

    int c(View view);

    int d();
}
