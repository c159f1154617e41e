package app.engine;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The channel that tells the embedded engine about ad events (an ad loaded or failed on a screen):
 * each call is logged and queued until the engine side takes it with {@link #drain()}.
 */
public final class ChannelSender {

    /** One call on the channel. */
    public static final class Call {
        public final String method;
        public final boolean success;
        public final AdEventType event;

        Call(String method, boolean success, AdEventType event) {
            this.method = method;
            this.success = success;
            this.event = event;
        }
    }

    private final List<Call> pending = new ArrayList<>();

    public final synchronized void invokeChannel(String method, boolean success, AdEventType event) {
        Logger.log("ChannelSender", "invoke " + method + " success=" + success + " event=" + (event != null ? event.kind : -1));
        pending.add(new Call(method, success, event));
    }

    /** Takes the calls queued so far. */
    public final synchronized List<Call> drain() {
        List<Call> calls = new ArrayList<>(pending);
        pending.clear();
        return calls;
    }
}
