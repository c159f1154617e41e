package u9;

import android.app.Activity;

import languages.LanguageList;

/**
 * Prepares the app-wide state a screen needs when it is opened directly (from a notification,
 * the float window or after the process was restarted): the offline language list is loaded once.
 */
public final class AppInitializer {
    private static boolean done;

    private AppInitializer() {
    }

    public static synchronized void setup(Activity activity) {
        if (!done) {
            done = true;
            LanguageList.instance.get().load();
        }
    }
}
