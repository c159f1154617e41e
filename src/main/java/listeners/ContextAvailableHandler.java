package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.callbacks.HiltActivityBase;

/**
 * Runs the Hilt injection of a screen once its context is available (before onCreate's body),
 * as Hilt's generated activity bases do. The kind says which screen registered it (1 to 13);
 * every kind injects its own activity.
 */
public final class ContextAvailableHandler implements OnContextAvailableListener {
    public final HiltActivityBase activity;
    public final int kind;

    public ContextAvailableHandler(HiltActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectIfNecessary();
    }
}
