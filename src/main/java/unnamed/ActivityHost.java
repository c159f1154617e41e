package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the app's activities for an ad manager (its [delegate]): when a screen resumes, the manager is told
 * on the main thread (DispatchRunnable case 0), which remembers the screen and loads the app open ad there.
 */
public final class ActivityHost implements Application.ActivityLifecycleCallbacks {
    public final Object delegate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ActivityHost(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        handler.post(new DispatchRunnable(0, this, activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
