package app.camera.listeners;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import ad.gate.AdGateManager;

import app.callback.Function2;

import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

import core.Unit;
import coroutineutils.CoroutineUtils;
import strings.StringDecoder;

import coroutines.CoroutineScope;

public final class ResetShutterCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final CameraActivity activity;


    public ResetShutterCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetShutterCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetShutterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            CoroutineUtils.throwOnFailure(obj);
            this.label = 1;
            if (CoroutineUtils.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            CoroutineUtils.throwOnFailure(obj);
        }
        AdGateManager.companion.getInstance(this.activity).adShown = false;
        return Unit.INSTANCE;
    }
}
