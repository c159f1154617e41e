package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A click listener that runs an action, ignoring a click within 500 ms of the one before. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function0<?> action;
    private long lastClick;

    public ClickListenerWrapper(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClick >= 500L) {
            this.lastClick = now;
            this.action.invoke();
        }
    }
}
