package feedback;

import cd.g0_2;

import gc.Unit;

import app.callback.Function2;

import xd.StringDecoder;

import zc.CoroutineScope;

import lc.SuspendLambda;

import jc.Continuation;

import kc.CoroutineSingletons;

import v8.CoroutineUtils;

public final class EmitCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final g0_2 flow;
    public final Object value;

    public EmitCoroutine(g0_2 emitFlow, Object obj, Continuation continuation) {
        this.flow = emitFlow;
        this.value = obj;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitCoroutine(this.flow, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EmitCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            CoroutineUtils.throwOnFailure(obj);
        } else {
            CoroutineUtils.throwOnFailure(obj);
            this.label = 1;
            if (this.flow.emit(this.value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.a;
    }
}
