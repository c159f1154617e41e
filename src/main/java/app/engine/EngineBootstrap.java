package app.engine;

import android.app.Application;

/**
 * Holds what the app's embedded engine screen needs: the application, the engine configuration
 * once it is set up, and the channel that sends ad events to it. All stay null until the engine
 * starts, and callers skip their work while they are null.
 */
public final class EngineBootstrap {
    public static final EngineBootstrap INSTANCE = new EngineBootstrap();

    public static Application application;
    public static Object config;
    public static ChannelSender sender;

    private EngineBootstrap() {
    }
}
