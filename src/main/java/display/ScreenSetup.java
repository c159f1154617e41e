/*
 * Lets an activity's content draw behind the system bars by turning off decor fitting for its
 * window.
 */
package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

public final class ScreenSetup {

    private ScreenSetup() {
    }

    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
