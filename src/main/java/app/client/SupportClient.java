package app.client;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.support.SupportUtils;
import app.ui.callbacks.MultiplexHandler;
import kotlin.coroutines.Continuation;
import listeners.Callback;

/**
 * The install-referrer client (ReferrerTracker's): connects to the store's referrer service and hands
 * out the install details. No store runs here, so the details carry no referrer and the connection
 * only records that it was opened and ended.
 */
public final class SupportClient extends SupportUtils {
    public final Context context;
    private boolean connected;

    public SupportClient(Context context) {
        super(0);
        this.context = context;
    }

    /** Opens the connection. */
    public void startConnection() {
        connected = true;
    }

    /** Ends the connection (ReferrerTracker calls this once the referrer is read). */
    @Override
    public void initialize() {
        connected = false;
    }

    @Override
    public void setPosition(float x, float y, Callback callback) {
    }

    /** The install details: their extras hold no "install_referrer" here. */
    @Override
    public MultiplexHandler getSession() {
        MultiplexHandler details = new MultiplexHandler(new Bundle(), 0);
        details.extras = new Bundle();
        return details;
    }

    @Override
    public View getChildView(int index) {
        return null;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public Object runWithContinuation(int index, Object callback, Continuation continuation) {
        return null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
