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

    /**
     * The engine configuration's value for a key as text, or "" when the engine has no configuration
     * or the key is unknown (the configuration is a map or a JSON object).
     */
    public static String lookupOrEmpty(EngineBootstrap bootstrap, String key) {
        Object source = config;
        Object value = null;
        if (source instanceof java.util.Map) {
            value = ((java.util.Map) source).get(key);
        } else if (source instanceof org.json.JSONObject) {
            value = ((org.json.JSONObject) source).opt(key);
        }
        return value == null || value == org.json.JSONObject.NULL ? "" : String.valueOf(value);
    }
}
