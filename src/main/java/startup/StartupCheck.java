package startup;

import android.app.Activity;

/** The start of a result screen: the same portrait lock as every screen. */
public final class StartupCheck {

    private StartupCheck() {
    }

    public static void run(Activity activity) {
        ActivityStartup.start(activity);
    }
}
