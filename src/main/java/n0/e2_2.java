package n0;

import android.view.View;
import android.view.Window;

/** System bars' look on API 26 to 29; see {@link c2_2}. */
public class e2_2 extends d2_2 {
    public e2_2(Window window, View decorView) {
        super(window, decorView);
    }
}
