package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the menu callbacks that ActionMenuView and Toolbar keep package-private, for the app's merged
 * menu callback (app.ui.callbacks.MultiplexHandler), which acts as these views' own inner callbacks.
 */
public final class MenuAccess {
    private MenuAccess() {
    }

    /** The menu view's callback for its menu builder (its presenter's). */
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    /** The menu view's item click listener (the toolbar's). */
    public static ActionMenuView.OnMenuItemClickListener menuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    /** Whether the toolbar's menu providers handled the item. */
    public static boolean menuHostItemSelected(Toolbar toolbar, MenuItem item) {
        return toolbar.mMenuHostHelper.onMenuItemSelected(item);
    }

    /** The toolbar's own item click listener. */
    public static Toolbar.OnMenuItemClickListener toolbarItemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
