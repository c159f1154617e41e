/*
 * Works only through apply. It turns off decor fitting, clears both bar colours and asks the
 * insets controller for light icons, and does nothing for an activity whose window is still null.
 */
package display;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Full-screen loading pages: content under transparent system bars with light icons (the page is dark). */
public final class SystemBarsHelper {

    private SystemBarsHelper() {
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        // Passing false means the bars are not treated as light, so their icons are drawn light.
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }
}
