package app.engine;

/** Holds the screen that serves the preferences channel now (null when none does). */
public final class PrefsChannelProvider {

    public static PrefsChannelApi prefsApi;

    private PrefsChannelProvider() {
    }
}
