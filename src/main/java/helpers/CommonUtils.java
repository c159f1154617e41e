package helpers;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click helper of the list screens: runs the action once per tap, ignoring a second tap within 500 ms. */
public final class CommonUtils {
    private static long lastClick;

    private CommonUtils() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick >= 500L) {
                lastClick = now;
                action.invoke();
            }
        });
    }
}
