package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.debug.ui.BaseDebugActivity;

/**
 * Runs the Hilt injection of a debug screen once its context is available (before onCreate's body),
 * as Hilt's generated activity bases do. The kind says which screen registered it (12: the debug
 * screen, 14: the debug UI screen); both inject their own activity.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final BaseDebugActivity activity;
    public final int kind;

    public ContextListener(BaseDebugActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectMembers();
    }
}
