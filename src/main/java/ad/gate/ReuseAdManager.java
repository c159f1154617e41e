/*
 * Loader that holds either an interstitial or an app-open ad and can reuse an ad it has already
 * loaded; it is kept as one instance created through lock. The constructor turns it off when
 * remote config holds a zero for its loading key. Small wrappers such as canReuseSelf,
 * prepareReuse, startReuse, waitForLoad and loadWithActivity expose the base class's steps one by
 * one, so an outside caller can run the load flow itself. showAd registers an AdEventTask of type
 * 2, whose close handler destroys both ads and resets the loader.
 */
package ad.gate;

import android.app.Activity;
import android.content.Context;

import ad.loader.AdLoaderBase;
import ad.loader.InterstitialOpenAdController;

import ads.AppOpenAd;
import ads.InterstitialAd;

import ads.AdListener;

import app.remoteconfig.RemoteConfig;

import app.support.AdRequest;

import prefs.PreferenceStore;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import logging.Logger;

import analytics.Analytics;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import model.AdUnitKey;

import strings.StringDecoder;

import admanager.AdManager;


import app.ui.callbacks.ActivityActionTask;
import ui.ViewUtils;

public final class ReuseAdManager extends InterstitialOpenAdController implements placement.InterstitialOpenAdPlacement {

    public static volatile ReuseAdManager instance;

    public static final AdManager lock = new AdManager(16, 0);

    public ReuseAdManager(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        JSONObject jSONObject = RemoteConfig.INSTANCE.getConfigHolder().json;
        // optInt gives 0 for a missing key, so the loader is off when config exists but lacks a
        // non-zero value for that key, and on when there is no config.
        this.enabled = !(jSONObject != null && jSONObject.optInt(RemoteConfig.adConfigLoadingKey) == 0);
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
            // Before the build-time wait has passed, no unit is offered.
            return new LinkedHashMap();
        }

        Analytics.INSTANCE.getClass();
        boolean isNewUser = Analytics.isNewUser();
        Logger logger2 = Logger.INSTANCE;
        logger2.getClass();
        Logger.log(StringDecoder.decode("", ""),
                "#" + getAdName() + " AD - get Ad Id isNewUser = " + isNewUser);
        // Tablets map the single unit to an empty id; phones build it with AdRequest, with
        // isNewUser used only for logging.
        return MapsKt.linkedMapOf(
                new Pair(
                        new AdUnitKey(StringDecoder.decode("", "")),
                        ViewUtils.isTablet(context) ? "" : (isNewUser ? new AdRequest("", 2).build()
                                : new AdRequest("", 2).build())));
    }

    @Override
    public final boolean isReady(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));

        return super.isReady(context);
    }

    /**
     * Registers an ActivityActionTask through the base addListener, since this class's own
     * override throws.
     */
    public final void addCallback(ActivityActionTask activityActionTask) {
        super.addListener(activityActionTask);
    }

    /** Whether this ad already holds a loaded ad it can show again (the engine's ad bridge asks). */
    public final boolean canReuseSelf(Activity activity) {
        return isReady(activity);
    }

    /** A loaded ad is reused: logged as loaded. */
    public final void prepareReuse() {
        logLoaded();
    }

    /** Tells the listeners that the reused ad is there. */
    public final void startReuse() {
        notifyListenersShowed();
    }

    /** A load already runs: the listeners hear when it ends. */
    public final void waitForLoad() {
        logLoading();
    }

    /** Forgets the load state, so the next load starts at the first ad unit. */
    public final void resetAd() {
        this.loadIndex = 0;
        this.loadingStarted = false;
    }

    /** Starts loading this ad for the activity. */
    public final void loadWithActivity(Activity activity) {
        logStartLoad();
        show(activity);
    }

    public final boolean canShow(Activity activity) {
        StringDecoder.decode("", "");
        if (!this.enabled) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - CanShow: false, isOpenThisAd = " + this.enabled);
            return false;
        }
        // Only enabled and a loaded ad are checked; unlike InterstitialAdManager, no full-ad
        // interval is tested here.
        if (super.isReady(activity)) {
            Logger logger2 = Logger.INSTANCE;
            logger2.getClass();
            Logger.log(StringDecoder.decode("", ""),
                    "#" + getAdName() + " AD - CanShow: true, self has ad");
            return true;
        }
        // A missing ad returns false without a log line.
        return false;
    }

    public final void showAd(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode("", ""));
        if (!this.enabled) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Show: reuseShowAd return, isOpenThisAd = " + this.enabled);
            return;
        }
        if (super.isReady(activity)) {
            Logger logger2 = Logger.INSTANCE;
            logger2.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Show: show self");
            StringDecoder.decode("", "");

            // The close listener is attached before display, so its teardown of both ads runs when
            // the ad is dismissed.
            super.addListener(new AdEventTask(2, activity, this));
            if (this.enabled) {
                // The activity is kept weakly so the loader does not hold it past its life.
                this.activityRef = new WeakReference(activity);
                if (isReady(activity)) {
                    InterstitialAd interstitialAd = this.interstitialAd;
                    if (interstitialAd != null) {
                        // The interstitial wins when both exist; the app-open ad is shown only
                        // when no interstitial is held.
                        interstitialAd.showAd(activity);
                    } else {
                        AppOpenAd appOpenAd = this.openAd;
                        if (appOpenAd != null) {
                            appOpenAd.showAd(activity);
                        }
                    }
                    this.showing = true;
                    // Keeps recorded show times strictly increasing.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same strictly increasing stamp as in InterstitialAdManager: a clock reading
                    // no later than lastTimestamp becomes lastTimestamp + 1.
                    if (currentTimeMillis > ViewUtils.lastTimestamp) {
                        ViewUtils.lastTimestamp = currentTimeMillis;
                    } else {
                        currentTimeMillis = 1 + ViewUtils.lastTimestamp;
                        ViewUtils.lastTimestamp = currentTimeMillis;
                    }
                    // The stamp is written to AdLoaderBase.sharedTimestamp and saved through
                    // PreferenceStore, not through AdTimeUtils.
                    AdLoaderBase.sharedTimestamp = currentTimeMillis;
                    PreferenceStore.putLong(PreferenceStore.getInstance(activity), "",
                            currentTimeMillis);
                } else if (this.loadingStarted) {
                    logLoading();
                } else {
                    logStartLoad();
                }
            }
        }
    }

    @Override
    public final void addListener(AdListener adListener) {
        // Throws a NullPointerException on any call; listeners go through addCallback or the super
        // call in showAd.
        throw null;
    }

    /** Registers a listener of the splash screen for this loader's load/show events. */
    public final void addCallback(AdListener adListener) {
        super.addListener(adListener);
    }
}
