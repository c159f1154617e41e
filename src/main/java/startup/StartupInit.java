package startup;

import android.app.Activity;

import u9.AppInitializer;

/**
 * The start the home screen makes before it opens the camera straight from the float window
 * (the camera screen then needs the app-wide state, e.g. the offline language list).
 */
public final class StartupInit {

    private StartupInit() {
    }

    public static void init(Activity activity) {
        AppInitializer.setup(activity);
        ActivityStartup.start(activity);
    }
}
