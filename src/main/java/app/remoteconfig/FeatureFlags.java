package app.remoteconfig;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.Map;

import strings.StringDecoder;

public abstract class FeatureFlags {
    public static boolean bannerEnabled;
    public static boolean interstitialEnabled;

    public static Map<String, Boolean> flagMap;
    // The same map, under the name the voice screen and its handler use.
    public static Map values;
    // And under the name the result screen's share action uses.
    public static Map<String, Boolean> flags;

    // The same flags as the photo screen sets them (a true one keeps the app open ad away)
    public static Map<String, Boolean> cache;

    public static final LinkedHashSet shownKeys = new LinkedHashSet();

    static {
        String firstKey = StringDecoder.decode("", "");
        Boolean bool = Boolean.FALSE;
        flagMap = MapsKt.mutableMapOf(new Pair(firstKey, bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool));
        values = flagMap;
        flags = flagMap;
        cache = flagMap;
    }

    public static void markFlagEnabled() {
        flagMap.put(StringDecoder.decode("", ""), Boolean.TRUE);
    }

}
