package app.engine;

import app.callback.ActionCallback;
import kotlin.Unit;

/**
 * Shared click actions that screens start with before they set their own: each does nothing.
 * (The main fragments' save and history buttons, the language selector's source and target clicks.)
 */
public final class AdEventType implements ActionCallback {
    public static final AdEventType SAVE_CLICK = new AdEventType(0);
    public static final AdEventType HISTORY_CLICK = new AdEventType(1);
    public static final AdEventType sourceLanClick = new AdEventType(2);
    public static final AdEventType targetLanClick = new AdEventType(3);
    public static final AdEventType reverseClick = new AdEventType(4);
    /** Ad events sent to the embedded engine: the splash and language screens' ads loaded or failed. */
    public static final AdEventType SPLASH_LOADED = new AdEventType(5);
    public static final AdEventType SPLASH_LOAD_FAILED = new AdEventType(6);
    public static final AdEventType SELECT_LAN_LOADED = new AdEventType(7);
    public static final AdEventType SELECT_LAN_LOAD_FAILED = new AdEventType(8);
    public static final AdEventType DEFAULT = new AdEventType(9);

    public final int kind;

    private AdEventType(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
