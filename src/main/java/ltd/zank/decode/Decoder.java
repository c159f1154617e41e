package ltd.zank.decode;

/**
 * Whether the app's string decoder is available. The decoder here is the plain Java
 * {@code strings.StringDecoder}, part of every build, so it is always loaded.
 */
public final class Decoder {
    public static boolean loaded = true;

    private Decoder() {
    }
}
