/*
 * Adapts an Animator listener to a Kotlin no-argument function. Only the end event runs the stored
 * callback, while cancel, repeat and start just null-check the animation argument. The kind value
 * picks a switch branch, but in every callback both branches do the same work, so any kind behaves
 * alike.
 */
package app.ui.callbacks;

import android.animation.Animator;

import strings.StringDecoder;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Runs once per end event. onAnimationEnd invokes it with no null check of its own, so it must
     * be non-null when given to the constructor.
     */
    public final kotlin.jvm.functions.Function0 callback;

    public AnimationEndListener(kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.kind;
        kotlin.jvm.functions.Function0 callback = this.callback;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                // The argument check comes first, so a null animation throws before the callback
                // fires.
                callback.invoke();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                callback.invoke();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, StringDecoder.decode("", ""));
                break;
        }
    }
}
