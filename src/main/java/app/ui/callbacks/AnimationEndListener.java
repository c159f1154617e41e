package app.ui.callbacks;

import android.animation.Animator;

import strings.StringDecoder;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final int kind;
    public final qc.a_2 callback;

    public AnimationEndListener(qc.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
            default:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.kind;
        qc.a_2 callback = this.callback;
        switch (i) {
            case 0:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                callback.invoke();
                break;
            default:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                callback.invoke();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
            default:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
            default:
                u8.f_2.f(animation, StringDecoder.decode("", ""));
                break;
        }
    }
}
