package callback;

import androidx.activity.OnBackPressedCallback;

/** Takes the back press and does nothing with it: the page can't be left while it runs. */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
