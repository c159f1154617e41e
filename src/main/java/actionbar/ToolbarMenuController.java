package actionbar;

import android.view.Window;

/** The action bar drawn by a toolbar: its menu items are handed to the window's callback (the activity). */
public class ToolbarMenuController {
    public final Window.Callback windowCallback;

    public ToolbarMenuController(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
