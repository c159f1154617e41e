/*
 * One click listener for toolbar-style buttons: kind 10 swallows the click, and every other kind
 * leaves the screen given as target.
 */
package listener;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 10:
                // The guide overlay takes the clicks so they don't reach the screen below it.
                return;
            default:
                // A ComponentActivity goes back through its dispatcher, so its registered back
                // callbacks run; any other target must be an Activity and is finished.
                if (this.target instanceof ComponentActivity) {
                    ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    ((Activity) this.target).finish();
                }
        }
    }
}
