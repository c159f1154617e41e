/*
 * Animator listener for the permission hint screen that serves two animations, chosen by variant.
 * Only end events do work: when an animation ends and the activity's animationStopped flag is
 * false, variant 0 calls onFirstAnimationDone and any other variant calls onSecondAnimationDone.
 * Cancel, repeat and start events only check that the animator argument is non-null. One instance
 * per animation is needed, since the variant is fixed at construction.
 */
package app.ui.callbacks;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity;

public final class PermissionHintAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 selects the first animation's end handler; every other value selects the second, so 1, 2
     * or -1 all behave the same.
     */
    public final int variant;
    public final PermissionHintActivity activity;

    public PermissionHintAnimatorListener(PermissionHintActivity permissionHintActivity, int variant) {
        this.variant = variant;
        this.activity = permissionHintActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                // In Android a cancelled animator still calls onAnimationEnd, so this flag is what
                // keeps a stopped hint sequence from moving on to the next step.
                if (!this.activity.animationStopped) {
                    this.activity.onFirstAnimationDone();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                // The same guard applies to the second animation, so stopping the screen also
                // prevents onSecondAnimationDone.
                if (!this.activity.animationStopped) {
                    this.activity.onSecondAnimationDone();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, StringDecoder.decode("", ""));
                return;
        }
    }
}
