package app.remoteconfig;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.LinkedHashSet;
import java.util.Map;

import strings.StringDecoder;

public abstract class FeatureFlags {
    public static boolean bannerEnabled;
    public static boolean interstitialEnabled;

    public static Map flagMap;
    // The same map, under the name the voice screen and its handler use.
    public static Map values;

    public static final LinkedHashSet shownKeys = new LinkedHashSet();

    static {
        String firstKey = StringDecoder.decode("", "");
        Boolean bool = Boolean.FALSE;
        flagMap = MapsKt.mutableMapOf(new Pair(firstKey, bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool), new Pair(StringDecoder.decode("", ""), bool));
        values = flagMap;
    }

    public static void markFlagEnabled() {
        flagMap.put(StringDecoder.decode("", ""), Boolean.TRUE);
    }

}
