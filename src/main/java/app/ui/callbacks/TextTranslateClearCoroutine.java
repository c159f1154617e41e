/*
 * Waits one second, then empties the activity's result text and shows and starts its Lottie
 * loading animation. It is a two-step suspend lambda: the first call sets label to 1 and suspends
 * in delay, and the resumed call runs the label 1 branch. That branch repeats the same view
 * updates as the path taken when delay returns without suspending. Each view it touches must be
 * set, or Kotlin's UninitializedPropertyAccessException is raised.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import ui.ViewUtils;

public final class TextTranslateClearCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 after it; any other value is an invalid state.
     */
    public int label;
    public final TextTranslateActivity activity;

    public TextTranslateClearCoroutine(TextTranslateActivity textTranslateActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = textTranslateActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; only the activity carries over.
        return new TextTranslateClearCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((TextTranslateClearCoroutine) create((kotlinx.coroutines.CoroutineScope) arg, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resumption after the one-second delay. A failed resumption, such as a cancellation
        // during the delay, throws here before any view changes.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
            TextTranslateActivity activity = this.activity;
            TextView textView = activity.targetText;
            if (textView != null) {
                textView.setText("");
                // The animation view is read again after show, and each read is checked for being
                // set.
                LottieAnimationView lottieAnimationView = activity.loadingAnimation;
                if (lottieAnimationView != null) {
                    ViewUtils.show(lottieAnimationView);
                    LottieAnimationView lottieAnimationView2 = activity.loadingAnimation;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.playAnimation();
                        return kotlin.Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
            throw null;
        }
        kotlin.ResultKt.throwOnFailure(result);
        // label must be 1 before delay so that a suspended delay resumes into the branch above
        // instead of starting over.
        this.label = 1;
        // wait one second before clearing the result text
        if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when delay finished without suspending; it does the same work as the label
        // 1 branch.
        TextTranslateActivity activity2 = this.activity;
        TextView textView2 = activity2.targetText;
        if (textView2 != null) {
            textView2.setText("");
            LottieAnimationView lottieAnimationView3 = activity2.loadingAnimation;
            if (lottieAnimationView3 != null) {
                ViewUtils.show(lottieAnimationView3);
                LottieAnimationView lottieAnimationView4 = activity2.loadingAnimation;
                if (lottieAnimationView4 != null) {
                    lottieAnimationView4.playAnimation();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
        throw null;
    }
}
