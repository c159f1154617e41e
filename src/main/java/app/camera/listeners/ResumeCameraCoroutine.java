/*
 * Suspend lambda, taking a LanguageChangeEvent as its first argument, that calls startFlow on the
 * CameraActivity once without suspending.
 */
package app.camera.listeners;

import kotlin.jvm.functions.Function2;
import app.translate2.LanguageChangeEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import kotlin.Unit;

public final class ResumeCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraActivity activity;


    public ResumeCameraCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each instance binds only the activity and the
        // continuation.
        return new ResumeCameraCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event is cast but never read.
        ResumeCameraCoroutine resumeCameraCoroutine = (ResumeCameraCoroutine) create((LanguageChangeEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        resumeCameraCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CameraActivity.Companion.getClass();
        this.activity.startFlow();
        return Unit.INSTANCE;
    }
}
