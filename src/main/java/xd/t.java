package xd;

import strings.StringDecoder;

/** The string decoder under the short name the ad gate uses: returns its input unchanged, as StringDecoder does. */
public final class t {
    private t() {
    }

    public static String i(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
