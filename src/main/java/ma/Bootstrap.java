package ma;

import android.app.Activity;

import u9.AppInitializer;

/**
 * What the photo screen needs of the app before it shows (it may be opened straight from
 * another app's share): the app-wide state, e.g. the offline language list, is made once.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void init(Activity activity) {
        AppInitializer.setup(activity);
    }
}
