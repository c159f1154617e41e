package app.engine;

/**
 * A screen that serves the app's preferences channel while it is shown; it registers itself in
 * {@link PrefsChannelProvider#prefsApi} and removes itself when it goes.
 */
public interface PrefsChannelApi {

    /** The interface's companion, which callers touch before they register. */
    Provider prefsProvider = new Provider();

    final class Provider {
        Provider() {
        }

        /** The screen now serving the channel, or null. */
        public PrefsChannelApi current() {
            return PrefsChannelProvider.prefsApi;
        }
    }
}
