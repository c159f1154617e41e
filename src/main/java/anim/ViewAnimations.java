package anim;

import android.view.View;

/** Fades views in and out. */
public final class ViewAnimations {
    /** Default fade-out length in milliseconds. */
    public static final long FADE_OUT_DURATION = 100L;

    private ViewAnimations() {
    }

    /** Shows the view and fades it in over {@code duration} ms after {@code delay} ms. */
    public static void fadeIn(View view, long duration, long delay) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    /**
     * Fades the view out and then hides it; {@code mode} says how: 3 (and any other value) leaves it
     * INVISIBLE so the layout keeps its place, 8 removes it (GONE).
     */
    public static void fadeOut(int mode, View view) {
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final int hidden = mode == View.GONE ? View.GONE : View.INVISIBLE;
        view.animate().alpha(0f).setDuration(FADE_OUT_DURATION).setStartDelay(0L)
                .withEndAction(() -> {
                    view.setVisibility(hidden);
                    view.setAlpha(1f);
                }).start();
    }
}
