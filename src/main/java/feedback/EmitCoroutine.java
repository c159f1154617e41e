/*
 * Wraps one emission of a fixed value into a shared flow as a two-argument suspend lambda, so it
 * can be started as a coroutine body. create copies the flow and value into a fresh instance bound
 * to the caller's continuation, and invoke runs that copy from label 0. If emit suspends, the
 * marker is returned and the instance is later resumed at label 1, which only checks the result
 * and returns Unit.
 */
package feedback;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableSharedFlow flow;
    public final Object value;

    public EmitCoroutine(MutableSharedFlow emitFlow, Object obj, Continuation continuation) {
        super(2, continuation);
        this.flow = emitFlow;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitCoroutine(this.flow, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmitCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 exist, so any other state is rejected.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before emit so that a resume after suspension skips the emit
            // instead of sending the value twice.
            this.label = 1;
            if (this.flow.emit(this.value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
