package startup;

import android.app.Activity;

/** The start of a plain screen (the offline-language list): the same portrait lock as every screen. */
public final class ScreenInit {

    private ScreenInit() {
    }

    public static void apply(Activity activity) {
        ActivityStartup.start(activity);
    }
}
