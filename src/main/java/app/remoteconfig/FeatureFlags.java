package app.remoteconfig;

import gc.d_2;

import hc.p_2;

import java.util.LinkedHashSet;
import java.util.Map;

import strings.StringDecoder;

public abstract class FeatureFlags {
    public static boolean bannerEnabled;
    public static boolean interstitialEnabled;

    public static Map flagMap;

    public static final LinkedHashSet shownKeys = new LinkedHashSet();

    static {
        String firstKey = StringDecoder.decode("", "");
        Boolean bool = Boolean.FALSE;
        flagMap = p_2.F0(new d_2(firstKey, bool), new d_2(StringDecoder.decode("", ""), bool), new d_2(StringDecoder.decode("", ""), bool), new d_2(StringDecoder.decode("", ""), bool), new d_2(StringDecoder.decode("", ""), bool), new d_2(StringDecoder.decode("", ""), bool));
    }

    public static void markFlagEnabled() {
        flagMap.put(StringDecoder.decode("", ""), Boolean.TRUE);
    }

}
