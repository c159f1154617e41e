package app.engine;

/**
 * A screen that serves the app's file channel while it is shown; it registers itself in
 * {@link FileChannelProvider#fileApi} and removes itself when it goes.
 */
public interface FileChannelApi {

    /** The interface's companion, which callers touch before they register. */
    Companion Companion = new Companion();

    final class Companion {
        Companion() {
        }

        /** The screen now serving the channel, or null. */
        public FileChannelApi current() {
            return FileChannelProvider.fileApi;
        }
    }
}
