/*
 * Coroutine body that waits 500 ms and then sets adShown to false on the AdGateManager instance
 * for the activity. CameraResultCallback launches it in the activity's lifecycle scope after a
 * permission answer when pausedQuickly was set. The label field holds the resume point: the first
 * invokeSuspend call starts the delay, and the call after resuming performs the reset.
 */
package app.camera.listeners;

import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import ad.gate.AdGateManager;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import strings.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class ResetShutterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final CameraActivity activity;


    public ResetShutterCoroutine(CameraActivity cameraActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = cameraActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the given continuation, so label starts at 0.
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
            // throwOnFailure rethrows if the resumed value carries an exception, so the reset is
            // then skipped.
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, COROUTINE_SUSPENDED goes back to the caller, and invokeSuspend
            // runs again with label 1 once the 500 ms pass. If delay returns at once, control
            // falls through to the reset.
            if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        AdGateManager.companion.getInstance(this.activity).adShown = false;
        return Unit.INSTANCE;
    }
}
