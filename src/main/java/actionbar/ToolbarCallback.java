package actionbar;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/** The listener a toolbar puts on its menu view: a menu item click is handed to the toolbar's own listener. */
public class ToolbarCallback implements ActionMenuView.OnMenuItemClickListener {
    public final Object toolbar;
    public Toolbar.OnMenuItemClickListener listener;

    public ToolbarCallback(Object toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return listener != null && listener.onMenuItemClick(item);
    }
}
