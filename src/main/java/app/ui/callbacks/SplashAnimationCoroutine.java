/*
 * Plays the splash intro after a short pause. A coroutine state machine waits 250 ms, then
 * animates the title view on two properties and the logo view on one, all together over 500 ms.
 * When the animator set ends, AnimationEndListener invokes an end action built from the splash
 * activity. Both views must be set on the activity before the pause ends, or an
 * uninitialized-property exception is thrown instead.
 */
package app.ui.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

public final class SplashAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The resume label is 0 before the delay and 1 once the delay has been started. Any other
     * value is rejected with IllegalStateException.
     */
    public int state;
    public final SplashActivity activity;

    public SplashAnimationCoroutine(SplashActivity splashActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SplashAnimationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashAnimationCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The label is set before delay so that, if delay suspends, the resumed call goes
            // straight to the animation instead of waiting again.
            this.state = 1;
            if (kotlinx.coroutines.DelayKt.delay(250L, this) == suspended) {
                return suspended;
            }
        }
        int flagNone = SplashActivity.FLAG_NONE;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // This x0_2 object, built with the activity and 8, is handed to AnimationEndListener as
        // its callback, so it runs once the set ends.
        androidx.lifecycle.x0_2 endAction = new androidx.lifecycle.x0_2(splashActivity, 8);
        AnimatorSet animatorSet = new AnimatorSet();
        AppCompatImageView slideTarget = splashActivity.titleView;
        if (slideTarget == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        String propertyName = StringDecoder.decode("", "");
        float[] values = new float[2];
        AppCompatImageView heightSource = splashActivity.titleView;
        if (heightSource == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The first animator moves from half the title's current height to 0, so a 120 px tall
        // title starts at 60. If layout has not run yet, getHeight is 0 and both ends are 0.
        values[0] = heightSource.getHeight() / 2.0f;
        values[1] = 0.0f;
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(slideTarget, propertyName, values);
        AppCompatImageView fadeTarget = splashActivity.titleView;
        if (fadeTarget == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(fadeTarget, StringDecoder.decode("", ""), 0.0f, 1.0f);
        AppCompatImageView logoView = splashActivity.logoView;
        if (logoView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        animatorSet.playTogether(slideAnimator, fadeAnimator, ObjectAnimator.ofFloat(logoView, StringDecoder.decode("", ""), 0.0f, 1.0f));
        // A single duration applies to all three animators, so they start and finish together.
        animatorSet.setDuration(500L);
        animatorSet.addListener(new AnimationEndListener(endAction, 0));
        animatorSet.start();
        return kotlin.Unit.INSTANCE;
    }
}
