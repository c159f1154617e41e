/*
 * Click helpers plus app-wide flags held as static fields. setOnSafeClickListener ignores clicks
 * within 500 ms of the last accepted one, and applyClickShrinkEffect adds a press animation on top
 * of that debounced click.
 */
package strings;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class StringUtils {

    private static final long CLICK_INTERVAL = 500L;

    public static boolean isTranslating;

    public static boolean isRetentionShowing;

    public static boolean isIapShown;

    private StringUtils() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    public static void setOnSafeClickListener(View view, Function0<?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            // -1 means no click has been accepted yet, so the first click always runs.
            private long lastClickTime = -1L;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Clicks at 1000 and 1300 ms: 300 is under 500, so the second is dropped without
                // updating lastClickTime, and a click at 1600 then runs.
                if (lastClickTime >= 0L && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                action.invoke();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void applyClickShrinkEffect(View view, Function0<?> action) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                    break;
                default:
                    break;
            }
            // Not consuming the touch lets the view still deliver the click to the listener set
            // below.
            return false;
        });
        setOnSafeClickListener(view, action);
    }
}
