package window;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Full-screen window of the first-run screens: the content is drawn behind the system bars. */
public final class WindowHelper {

    private WindowHelper() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
