package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clears the input text field.
 */
public final class ClearTextCoroutine extends SuspendLambda implements Function2<Number, Continuation<? super Unit>, Object> {

    public final FloatInputFragment fragment;

    /**
     * Constructs coroutine to clear input text field.
     *
     * @param fragment Fragment holding the input field
     * @param completion Continuation for resuming coroutine after completion
     */
    public ClearTextCoroutine(final FloatInputFragment fragment, final Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    public final Continuation create(final Object value, final Continuation completion) {
        return new ClearTextCoroutine(this.fragment, completion);
    }

    /**
     * Clears the text field.
     *
     * @param scope Emitted long value (unused)
     * @param completion Continuation for resuming coroutine after completion
     * @return Unit after clearing text field
     */
    public final Object invoke(final Number scope, final Continuation<? super Unit> completion) {
        return ((ClearTextCoroutine) create(Long.valueOf(scope.longValue()), completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.fragment.sourceEditText.setText("");
        return Unit.INSTANCE;
    }
}
