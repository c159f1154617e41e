package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Runs an action when a Lottie animation ends; kind 1 stops listening first, so the action runs
 * once even if the animation is played again.
 */
public final class LottieEndListener extends AnimatorListenerAdapter {
    public final LottieAnimationView view;
    public final int kind;
    public final Runnable action;

    public LottieEndListener(LottieAnimationView view, int kind, Runnable action) {
        this.view = view;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.removeAnimatorListener(this);
        }
        action.run();
    }
}
