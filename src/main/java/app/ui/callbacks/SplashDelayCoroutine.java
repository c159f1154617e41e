/*
 * Delays leaving the splash screen by 500 ms. Devices the activity reports as special go to
 * checkToNextPage at once, with no pause and no log line. Otherwise the coroutine suspends on
 * delay, resumes with state 1, logs a message and then calls checkToNextPage.
 */
package app.ui.callbacks;

import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

public final class SplashDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set to 0 on first entry and 1 after the delay has been scheduled. Other values throw
     * IllegalStateException.
     */
    public int state;
    public final SplashActivity activity;

    public SplashDelayCoroutine(SplashActivity splashActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new SplashDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashDelayCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        SplashActivity splashActivity = this.activity;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            int flagNone = SplashActivity.FLAG_NONE;
            splashActivity.getClass();
            // The special-device path returns before state changes, so that path is never resumed.
            if (SplashActivity.isSpecialDevice()) {
                int flagNoneAgain = SplashActivity.FLAG_NONE;
                splashActivity.checkToNextPage();
                return kotlin.Unit.INSTANCE;
            }
            // The state is set before delay so that resuming skips the device check and the second
            // wait.
            this.state = 1;
            if (kotlinx.coroutines.DelayKt.delay(500L, this) == suspended) {
                return suspended;
            }
        }
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "");
        logger.getClass();
        Logger.log(tag, message);
        int flagNone = SplashActivity.FLAG_NONE;
        // checkToNextPage is called once on either path.
        splashActivity.checkToNextPage();
        return kotlin.Unit.INSTANCE;
    }
}
