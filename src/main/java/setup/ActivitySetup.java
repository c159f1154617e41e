package setup;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** What a full-screen page does as it starts (as startup.ActivityStartup does): the app's pages are portrait only. */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
