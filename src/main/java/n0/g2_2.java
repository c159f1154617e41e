package n0;

import android.view.Window;

/** System bars' look on API 30 and later (the window's own insets controller); see {@link c2_2}. */
public class g2_2 extends c2_2 {
    public g2_2(Window window) {
        super(window, window.getDecorView());
    }
}
