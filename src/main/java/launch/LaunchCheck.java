package launch;

import android.app.Activity;
import android.view.WindowManager;

/** A screen opened from a finished job stays on while it is shown, like the translation screens. */
public final class LaunchCheck {

    private LaunchCheck() {
    }

    public static void run(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
