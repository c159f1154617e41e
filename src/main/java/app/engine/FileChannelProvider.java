package app.engine;

/** Holds the screen that serves the file channel now (null when none does). */
public final class FileChannelProvider {

    public static FileChannelApi fileApi;

    private FileChannelProvider() {
    }
}
