package actions;

import android.app.Activity;

/**
 * Leaves a page once its animation is over; the kind says which page: 0 is the loading page shown
 * before the result's full-screen ad, which closes when its animation has played.
 */
public final class ExitAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public ExitAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
                break;
        }
    }
}
