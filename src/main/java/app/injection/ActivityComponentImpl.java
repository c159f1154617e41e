package app.injection;

import android.app.Activity;

import app.debug.ui.ActivityEntryPoint;
import app.debug.ui.UiActivityEntryPoint;

/**
 * The component of one activity, as the debug screens see it: it serves their entry points and
 * reads application-wide objects from the singleton component.
 */
public class ActivityComponentImpl implements ActivityEntryPoint, UiActivityEntryPoint {
    public final ApplicationComponent applicationComponent;
    public final Activity activity;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activity = activity;
    }
}
