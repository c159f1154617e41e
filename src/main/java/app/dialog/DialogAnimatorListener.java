/*
 * Chains animations on a FloatingPermissionTipsDialog by reacting only to the end of an animation.
 * When an animation ends, it clears the owner's showIntroSteps flag. Unless the owner is already
 * dismissed, it then starts the next animation: playTipsAnimation() for mode 0,
 * playSimpleAnimation() for any other mode.
 */
package app.dialog;

import android.animation.Animator;

public final class DialogAnimatorListener implements Animator.AnimatorListener {
    public final int mode;

    public final FloatingPermissionTipsDialog owner;

    public DialogAnimatorListener(FloatingPermissionTipsDialog dialog, int i) {
        this.mode = i;
        this.owner = dialog;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // showIntroSteps is cleared in both branches even when dismissed is true; only the
        // follow-up animation is skipped.
        switch (mode) {
            case 0:
                owner.showIntroSteps = false;
                if (!owner.dismissed) {
                    owner.playTipsAnimation();
                    break;
                }
                break;
            default:
                owner.showIntroSteps = false;
                if (!owner.dismissed) {
                    owner.playSimpleAnimation();
                    break;
                }
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
