package ad.gate;

import android.content.Context;

import app.remoteconfig.RemoteConfig;

import ad.loader.BannerAdController;

import app.debug.ui.DebugSettings;

import app.support.AdRequest;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import logging.Logger;

import analytics.Analytics;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import model.AdUnitKey;

import strings.StringDecoder;

import admanager.AdManager;


import java.util.LinkedHashMap;
import ui.ViewUtils;

public final class AppOpenAdLoader extends BannerAdController implements placement.BannerAdPlacement {

    public static volatile AppOpenAdLoader instance;

    public static final AdManager lock = new AdManager(15, 0);

    public AppOpenAdLoader(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        JSONObject jSONObject = RemoteConfig.INSTANCE.getConfigHolder().json;
        enabled = !(jSONObject != null && jSONObject.optInt(RemoteConfig.adEnabledKey) == 0);
    }

    @Override
    public final String getAdName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final LinkedHashMap getAdUnits(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        AdFrequencyChecker.INSTANCE.getClass();
        if (!AdFrequencyChecker.isAdIntervalElapsed(context)) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return new LinkedHashMap();
        }
        return MapsKt.linkedMapOf(
                new Pair(new AdUnitKey(StringDecoder.decode("", "")), getAdId(context)));
    }

    public final String getAdId(Context context) {
        Analytics.INSTANCE.getClass();
        boolean isNewUser = Analytics.isNewUser();
        Logger logger = Logger.INSTANCE;
        logger.getClass();
        Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " get Ad Id isNewUser = " + isNewUser);
        DebugSettings.Companion.init(context);
        String build;
        if (ViewUtils.isTablet(context)) {
            build = "";
        } else if (isNewUser) {
            build = new AdRequest("", 1).build();
        } else {
            build = new AdRequest("", 1).build();
        }
        return build;
    }
}
