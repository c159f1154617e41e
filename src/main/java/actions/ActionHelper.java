package actions;

import android.app.Activity;

import app.navigation.RateUtils;
import app.ui.callbacks.MultiplexHandler;

/** Starts a screen's rating step: the star rating prompt, its score handed to the screen's handler. */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static void run(Object viewModel, Activity activity, MultiplexHandler handler, int kind) {
        RateUtils.showPrompt(viewModel, activity, handler, kind);
    }
}
