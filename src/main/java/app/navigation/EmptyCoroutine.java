/*
 * A coroutine body that does no work: invoke builds a fresh instance through create and runs
 * invokeSuspend at once, which returns Unit without ever suspending.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that completes without doing any work.
 */
public final class EmptyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Constructs the no-op coroutine.
     *
     * @param completion Continuation for resuming coroutine after completion
     */
    public EmptyCoroutine(final Continuation completion) {
        // The arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, completion);
    }

    public final Continuation create(final Object value, final Continuation completion) {
        // The incoming value is dropped because this body captures no state.
        return new EmptyCoroutine(completion);
    }

    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> completion) {
        return ((EmptyCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object result) {
        // Rethrows the exception if the resumed result is a failure.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
