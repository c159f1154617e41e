/*
 * Banner loader kept as one app-wide instance, created through lock on first use; getInstance and
 * getLoader both return that same object. The constructor reads remote config to set enabled.
 * getAdUnits yields no units until AdFrequencyChecker allows ads, and after that one unit keyed to
 * the id from getAdId. The remaining methods expose the base class's listeners, container, native
 * ad and loading state so the home screen can drive the banner.
 */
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
import ads.AdListener;


import java.util.LinkedHashMap;
import ui.ViewUtils;

public final class AppOpenAdLoader extends BannerAdController implements placement.BannerAdPlacement {

    public static volatile AppOpenAdLoader instance;

    public static final AdManager lock = new AdManager(15, 0);

    /** The app's one AppOpenAdLoader, made on first use. */
    public static AppOpenAdLoader getInstance(Context context) {
        return lock.getInstance(context);
    }

    public AppOpenAdLoader(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        JSONObject jSONObject = RemoteConfig.INSTANCE.getConfigHolder().json;
        // optInt returns 0 for a missing key, so the loader is off whenever config exists without
        // a non-zero value for that key; with no config at all it stays on.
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
            // An empty map means no ad unit is offered.
            return new LinkedHashMap();
        }
        return MapsKt.linkedMapOf(
                new Pair(new AdUnitKey(StringDecoder.decode("", "")), getAdId(context)));
    }

    // The home banner as the home screen reaches it: the one loader (made on first use), its listeners,
    // the container it shows in and the ads it holds.
    public static AppOpenAdLoader getLoader(Context context) {
        return lock.getInstance(context);
    }

    public final void addCallback(AdListener callback) {
        addListener(callback);
    }

    public final java.util.ArrayList getCallbacks() {
        return listeners;
    }

    public final void showBanner(android.app.Activity activity, android.view.ViewGroup viewGroup) {
        show(activity, viewGroup);
    }

    public final String getBannerUnitId(Context context) {
        return getAdId(context);
    }

    public final boolean isBannerShowing(Context context) {
        android.view.ViewGroup viewGroup = container;
        // Counts as showing only when a container is set, already has a child view, and isReady
        // holds; a null container gives false.
        return viewGroup != null && viewGroup.getChildCount() > 0 && isReady(context);
    }

    /**
     * Resets the unit index too, so the next load begins at the first unit.
     */
    public final void cancelLoading() {
        loadingStarted = false;
        loadIndex = 0;
    }

    public final android.view.ViewGroup getBannerContainer() {
        return container;
    }

    public final void setBannerContainer(android.view.ViewGroup viewGroup) {
        container = viewGroup;
    }

    public final ad.loader.SizedAdSlotConfig getNativeAd() {
        return nativeBannerAd;
    }

    public final void setNativeAd(ad.loader.SizedAdSlotConfig nativeAd) {
        nativeBannerAd = nativeAd;
    }

    public final boolean isLoading() {
        return loadingStarted;
    }

    public final void setLoading(boolean loading) {
        loadingStarted = loading;
    }

    public final String getAdId(Context context) {
        Analytics.INSTANCE.getClass();
        boolean isNewUser = Analytics.isNewUser();
        Logger logger = Logger.INSTANCE;
        logger.getClass();
        Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " get Ad Id isNewUser = " + isNewUser);
        DebugSettings.Companion.init(context);
        String build;
        // Tablets get an empty id; on phones both user branches build the id from AdRequest alike,
        // so the new-user flag shows up only in the log.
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
