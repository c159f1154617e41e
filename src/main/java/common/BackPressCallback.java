package common;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** The back-press handling of several screens, chosen by its case. */
public final class BackPressCallback extends OnBackPressedCallback {
    private final Object owner;
    private final int kind;

    public BackPressCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6:
                // The file result screen: back closes it.
            default:
                if (owner instanceof Activity) {
                    ((Activity) owner).finish();
                }
                break;
        }
    }
}
