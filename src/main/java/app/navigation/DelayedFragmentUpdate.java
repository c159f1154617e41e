package app.navigation;

import androidx.fragment.app.FragmentActivity;

import app.misc.AppUtils;
import strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the clipboard into TextTranslateFragment after a short delay.
 */
public final class DelayedFragmentUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;
    public final TextTranslateFragment owner;

    /**
     * Constructs DelayedFragmentUpdate for the given fragment.
     *
     * @param owner Fragment that receives the clipboard text
     * @param completion Continuation for resumption
     */
    public DelayedFragmentUpdate(final TextTranslateFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedFragmentUpdate(this.owner, continuation);
    }

    /**
     * Invokes DelayedFragmentUpdate.
     *
     * @param coroutineScope CoroutineScope running the coroutine
     * @param continuation Continuation for resumption
     * @return Unit when coroutine completes
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedFragmentUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Suspends for 300ms, then reads the clipboard if the fragment is attached to an activity.
     *
     * @param result Result of suspension
     * @return Unit when coroutine completes
     */
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        int i = TextTranslateFragment.DEFAULT_INDEX;
        TextTranslateFragment textTranslateFragment = this.owner;

        FragmentActivity activity = textTranslateFragment.getActivity();

        // 1 = TextTranslateFragment behavior
        if (activity != null) {
            AppUtils.readClipboard(activity, new ClipboardTextCallback(textTranslateFragment, 1));
        }

        return Unit.INSTANCE;
    }
}
