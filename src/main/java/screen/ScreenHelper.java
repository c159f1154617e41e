package screen;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Lays a full-screen page (the splash) out edge to edge, under transparent bars with dark icons. */
public final class ScreenHelper {

    private ScreenHelper() {
    }

    /** The same layout, under the name the limit screens call. */
    public static void attach(Activity activity) {
        setUp(activity);
    }

    public static void setUp(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
