/*
 * Static visibility setters for one view: show makes it visible, hide frees its space,
 * setInvisible keeps its space.
 */
package views;

import android.view.View;

public final class ViewBinder {

    private ViewBinder() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
