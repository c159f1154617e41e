package r7;

import strings.StringDecoder;

/**
 * The translation server settings the server-translation code reads: the base URL it posts to and the
 * mode type it sends. The URL is the app's setting: null until the app (or whoever starts it) sets it,
 * and the server path then ends in its failure branch. The mode type is hidden, as the app gives it.
 */
public final class AdEventCallback {
    public static volatile String baseUrl;
    public static volatile String modeType = StringDecoder.decode("", "");

    private AdEventCallback() {
    }
}
