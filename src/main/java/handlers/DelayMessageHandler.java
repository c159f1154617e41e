package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;

/** The splash screen's delay handler: the message {@link #MSG_NEXT_PAGE} leaves the splash for the next page. */
public final class DelayMessageHandler extends Handler {

    public static final int MSG_NEXT_PAGE = 14724;

    public final SplashActivity activity;

    public DelayMessageHandler(SplashActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_NEXT_PAGE || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SplashActivity.goToNextPage(activity);
    }
}
