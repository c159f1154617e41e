package app.ui.callbacks;

import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import app.callback.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;
import utils.CoroutineUtils;

public final class SplashDelayCoroutine2 extends SuspendLambda implements Function2 {
    public final SplashActivity activity;
    public int label;

    public SplashDelayCoroutine2(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashDelayCoroutine2(this.activity, continuation);
    }

    @Override // app.callback.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SplashDelayCoroutine2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            this.label = 1;
            if (CoroutineUtils.delay(500L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            CoroutineUtils.throwOnFailure(obj);
        }
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.activity.checkToNextPage();
        return Unit.INSTANCE;
    }
}
