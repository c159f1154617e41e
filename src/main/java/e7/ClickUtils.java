package e7;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click helpers for Java callers. */
public final class ClickUtils {
    private static long lastClickTime;

    private ClickUtils() {
    }

    /** Runs {@code action} on a click, ignoring a click within 500 ms of the last accepted one. */
    public static void setClickListener(View view, Function0<?> action) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime >= 500L) {
                lastClickTime = now;
                action.invoke();
            }
        });
    }
}
