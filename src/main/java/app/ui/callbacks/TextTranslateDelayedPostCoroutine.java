/*
 * Waits 400 ms, then posts a TextTranslateRunnable with type 6 to the activity's sourceEditText.
 * The first call sets label to 1 and suspends in delay. The resumed call takes the label 1 branch,
 * which does the same post as the path where delay returns at once. View.post queues the runnable
 * on the view's UI thread.
 */
package app.ui.callbacks;

import android.view.View;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;

public final class TextTranslateDelayedPostCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final TextTranslateActivity activity;

    public TextTranslateDelayedPostCoroutine(TextTranslateActivity textTranslateActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = textTranslateActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TextTranslateDelayedPostCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((TextTranslateDelayedPostCoroutine) create((kotlinx.coroutines.CoroutineScope) arg, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resumption after the delay. A failed result, such as a cancellation during the wait,
        // throws before anything is posted.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(strings.StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
            TextTranslateActivity activity = this.activity;
            View view = activity.sourceEditText;
            // An unset sourceEditText raises UninitializedPropertyAccessException instead of
            // quietly skipping the post.
            if (view != null) {
                view.post(new TextTranslateRunnable(activity, 6));
                return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
            throw null;
        }
        kotlin.ResultKt.throwOnFailure(result);
        // label is set before delay so that the next invokeSuspend resumes in the branch above.
        this.label = 1;
        // wait 400 ms before posting to the source view
        if (kotlinx.coroutines.DelayKt.delay(400L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        TextTranslateActivity activity2 = this.activity;
        View view2 = activity2.sourceEditText;
        if (view2 != null) {
            view2.post(new TextTranslateRunnable(activity2, 6));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.decode("", ""));
        throw null;
    }
}
