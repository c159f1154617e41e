package n0;

import android.view.View;
import android.view.Window;

/** System bars' look on older versions (before API 26); see {@link c2_2}. */
public class d2_2 extends c2_2 {
    public d2_2(Window window, View decorView) {
        super(window, decorView);
    }
}
