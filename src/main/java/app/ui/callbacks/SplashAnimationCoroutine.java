package app.ui.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

public final class SplashAnimationCoroutine extends lc.f_2 implements qc.p_2 {
    public int state;
    public final SplashActivity activity;

    public SplashAnimationCoroutine(SplashActivity splashActivity, jc.e_2 continuation) {
        this.activity = splashActivity;
        super(2, continuation);
    }

    @Override
    public final jc.e_2 create(Object value, jc.e_2 continuation) {
        return new SplashAnimationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashAnimationCoroutine) create((zc.v_2) scope, (jc.e_2) continuation)).invokeSuspend(gc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kc.a_2 suspended = kc.a_2.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            v8.a_2.i0(result);
        } else {
            v8.a_2.i0(result);
            this.state = 1;
            if (v8.a_2.o(250L, this) == suspended) {
                return suspended;
            }
        }
        int flagNone = SplashActivity.FLAG_NONE;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        androidx.lifecycle.x0_2 endAction = new androidx.lifecycle.x0_2(splashActivity, 8);
        AnimatorSet animatorSet = new AnimatorSet();
        AppCompatImageView slideTarget = splashActivity.titleView;
        if (slideTarget == null) {
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
        String propertyName = StringDecoder.decode("", "");
        float[] values = new float[2];
        AppCompatImageView heightSource = splashActivity.titleView;
        if (heightSource == null) {
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
        values[0] = heightSource.getHeight() / 2.0f;
        values[1] = 0.0f;
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(slideTarget, propertyName, values);
        AppCompatImageView fadeTarget = splashActivity.titleView;
        if (fadeTarget == null) {
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadeTarget, StringDecoder.decode("", ""), 0.0f, 1.0f);
        AppCompatImageView logoView = splashActivity.logoView;
        if (logoView == null) {
            u8.f_2.P(StringDecoder.decode("", ""));
            throw null;
        }
        animatorSet.playTogether(slideAnimator, fadeAnimator, ObjectAnimator.ofFloat(logoView, StringDecoder.decode("", ""), 0.0f, 1.0f));
        animatorSet.setDuration(500L);
        animatorSet.addListener(new AnimationEndListener(endAction, 0));
        animatorSet.start();
        return gc.k_2.a;
    }
}
