/*
 * Adapts a two-argument suspend function to a FlowCollector: each emitted value is passed straight
 * to the block together with the collector's continuation. The index picks a switch branch, but
 * every branch, 0, 1, 2 and any other value, makes the same call, so the index has no effect on
 * behavior.
 */
package feedback;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IndexedCollector implements FlowCollector {
    public final int index;
    public final Function2 block;

    public IndexedCollector(Function2 function2, int index) {
        this.index = index;
        this.block = function2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int idx = this.index;
        Function2 function2 = this.block;
        switch (idx) {
            case 0:
                Object ret = function2.invoke(obj, continuation);
                // COROUTINE_SUSPENDED is passed through so the flow can wait for the block; any
                // other block result is replaced by Unit.
                return ret == coroutineSingletons ? ret : unit;
            case 1:
                Object ret2 = function2.invoke(obj, continuation);
                return ret2 == coroutineSingletons ? ret2 : unit;
            case 2:
                Object ret3 = function2.invoke(obj, continuation);
                return ret3 == coroutineSingletons ? ret3 : unit;
            default:
                Object ret4 = function2.invoke(obj, continuation);
                return ret4 == coroutineSingletons ? ret4 : unit;
        }
    }
}
