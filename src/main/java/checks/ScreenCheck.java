package checks;

import android.app.Activity;

import startup.ActivityStartup;

/** The start of a first-run screen: the same portrait lock as every screen. */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    public static void run(Activity activity) {
        ActivityStartup.start(activity);
    }
}
