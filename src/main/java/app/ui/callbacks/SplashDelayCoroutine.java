package app.ui.callbacks;

import logging.Logger;
import strings.StringDecoder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

public final class SplashDelayCoroutine extends lc.f_2 implements qc.p_2 {
    public int state;
    public final SplashActivity activity;

    public SplashDelayCoroutine(SplashActivity splashActivity, jc.e_2 continuation) {
        this.activity = splashActivity;
        super(2, continuation);
    }

    @Override
    public final jc.e_2 create(Object value, jc.e_2 continuation) {
        return new SplashDelayCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashDelayCoroutine) create((zc.v_2) scope, (jc.e_2) continuation)).invokeSuspend(gc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kc.a_2 suspended = kc.a_2.COROUTINE_SUSPENDED;
        int label = this.state;
        SplashActivity splashActivity = this.activity;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            v8.a_2.i0(result);
        } else {
            v8.a_2.i0(result);
            int flagNone = SplashActivity.FLAG_NONE;
            splashActivity.getClass();
            if (SplashActivity.isSpecialDevice()) {
                int flagNoneAgain = SplashActivity.FLAG_NONE;
                splashActivity.checkToNextPage();
                return gc.k_2.a;
            }
            this.state = 1;
            if (v8.a_2.o(500L, this) == suspended) {
                return suspended;
            }
        }
        Logger logger = Logger.INSTANCE;
        String tag = StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "");
        logger.getClass();
        Logger.log(tag, message);
        int flagNone = SplashActivity.FLAG_NONE;
        splashActivity.checkToNextPage();
        return gc.k_2.a;
    }
}
