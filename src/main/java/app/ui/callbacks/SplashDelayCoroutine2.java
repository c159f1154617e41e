/*
 * Waits 500 milliseconds on the splash screen, then logs and asks the activity to check whether to
 * go to the next page. invokeSuspend is a two-step state machine driven by label. While the delay
 * is pending it returns COROUTINE_SUSPENDED, and it is called again with label 1 when the delay
 * resumes it.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

public final class SplashDelayCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    /**
     * 0 before the delay and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;

    public SplashDelayCoroutine2(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance, so label starts at 0 and the delay always runs once.
        return new SplashDelayCoroutine2(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((SplashDelayCoroutine2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before delay so that the resumed call takes the else branch instead of delaying
            // again. If delay completes without suspending, execution falls straight through to
            // checkToNextPage.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(500L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.activity.checkToNextPage();
        return Unit.INSTANCE;
    }
}
