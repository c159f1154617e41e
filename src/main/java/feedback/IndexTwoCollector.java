/*
 * Runs as a coroutine body collecting a shared flow, with each value sent to a stored suspend
 * block by an IndexedCollector given index 2. create builds a new instance holding the same flow
 * and block with the caller's continuation; invoke starts it and returns COROUTINE_SUSPENDED
 * whatever invokeSuspend produced. Because collecting a SharedFlow does not return normally,
 * falling through to the end throws KotlinNothingValueException.
 */
package feedback;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexTwoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SharedFlow flow;
    public final Function2 block;

    public IndexTwoCollector(SharedFlow sharedFlow, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.flow = sharedFlow;
        this.block = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexTwoCollector(this.flow, this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((IndexTwoCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            IndexedCollector indexedCollector = new IndexedCollector(this.block, 2);
            // Label 1 is stored before collect, so a resumed call never collects twice and only
            // rethrows a failure through throwOnFailure.
            this.label = 1;
            if (this.flow.collect(indexedCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Collecting this flow never finishes normally.
        throw new kotlin.KotlinNothingValueException();
    }
}
