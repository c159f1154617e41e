/*
 * Full-screen interstitial ad kept as one app-wide instance, reached through provider.getAd.
 * Callers load with loadAd and show with showAdIfAllowed, which runs canShow and then showAd. Both
 * paths stop while the loader is disabled by remote config or while AdTimeUtils reports a full-ad
 * interval. showAd attaches an AdEventTask of type 1 before displaying, so the close event
 * destroys the ad and clears the manager's state, and it stamps the show time through AdTimeUtils.
 * getAdUnits returns no units until AdFrequencyChecker allows ads.
 */
package ad.gate;

import android.app.Activity;
import android.content.Context;

import navigation.PageRequest;

import ad.loader.InterstitialAdController;

import ads.InterstitialAd;

import ads.AdListener;

import app.remoteconfig.RemoteConfig;

import app.support.AdRequest;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import logging.Logger;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import model.AdUnitKey;

import adtime.AdTimeUtils;

import strings.StringDecoder;
import ui.ViewUtils;


public final class InterstitialAdManager extends InterstitialAdController implements placement.InterstitialAdPlacement {

    public static volatile InterstitialAdManager instance;

    /**
     * Companion is the very same object as lock, not a copy.
     */
    public static final PageRequest lock = new PageRequest(16, 0);
    /** The same companion, under the name the result screen's language collectors read it by. */
    public static final PageRequest Companion = lock;

    public static final helpers.InterstitialAdProvider provider = new helpers.InterstitialAdProvider();

    /**
     * companion and provider name one InterstitialAdProvider; getInstance goes through it.
     */
    public static final helpers.InterstitialAdProvider companion = provider;

    /** The app's one InterstitialAdManager, made on first use. */
    public static InterstitialAdManager getInstance(Context context) {
        return provider.getAd(context);
    }

    public InterstitialAdManager(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));

        // isEnabled on the config holder decides here, whereas the other loaders read a JSON key
        // directly.
        this.enabled = RemoteConfig.INSTANCE.getConfigHolder().isEnabled();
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
            // No unit is returned until the build-time wait has passed.
            return new LinkedHashMap();
        }

        Analytics.INSTANCE.getClass();
        boolean isNewUser = Analytics.isNewUser();
        Logger logger2 = Logger.INSTANCE;
        logger2.getClass();
        Logger.log(StringDecoder.decode("", ""),
                "#" + getAdName() + " AD - get Ad Id isNewUser = " + isNewUser);
        // One unit: tablets get an empty id, phones an id built from AdRequest; isNewUser enters
        // only the log line above.
        return MapsKt.linkedMapOf( new Pair(
                        new AdUnitKey(StringDecoder.decode("", "")),
                        ViewUtils.isTablet(context) ? "" : (isNewUser ? new AdRequest("", 2).build()
                                : new AdRequest("", 2).build())));
    }

    @Override
    public final boolean isReady(Context context) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));

        return super.isReady(context);
    }

    @Override
    public final void addListener(AdListener adListener) {
        // This override throws a NullPointerException; listeners are attached through
        // super.addListener inside showAd.
        throw null;
    }

    public final boolean canShow(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode("", ""));
        // Checks run in order: disabled, then inside the full-ad interval, then no loaded ad; the
        // first failing check returns false with its own log line.
        if (!this.enabled) {
            return false;
        }
        if (AdTimeUtils.isInFullAdInterval(activity)) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - CanShow: false, InFullAdTimeInterval, intervalTime = " + AdTimeUtils.getIntervalTime(activity));
            return false;
        }
        if (super.isReady(activity)) {
            Logger logger2 = Logger.INSTANCE;
            logger2.getClass();
            Logger.log(StringDecoder.decode("", ""),
                    "#" + getAdName() + " AD - CanShow: true, self has ad");
            return true;
        }
        Logger logger3 = Logger.INSTANCE;
        logger3.getClass();
        Logger.log(StringDecoder.decode("", ""),
                "#" + getAdName() + " AD - CanShow: false, self no ad");
        return false;
    }

    public final void loadAd(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode("", ""));
        if (!this.enabled) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Load: reuseLoadAd return, isOpenThisAd = " + this.enabled);
            return;
        }
        if (AdTimeUtils.isInFullAdInterval(activity)) {
            Logger logger2 = Logger.INSTANCE;
            logger2.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Load: InFullAdTimeInterval, intervalTime = " + AdTimeUtils.getIntervalTime(activity));
            return;
        }
        // The next two checks only log; they do not return, and the same states are handled again
        // below.
        if (isReady(activity)) {
            Logger logger3 = Logger.INSTANCE;
            logger3.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Load: reuse self");
        }
        if (this.loadingStarted) {
            Logger logger4 = Logger.INSTANCE;
            logger4.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Load: self is loading");
        }
        if (this.enabled && !AdTimeUtils.isInFullAdInterval(activity)) {
            // The activity is held weakly, so the manager does not keep a finished activity alive.
            this.activityRef = new WeakReference(activity);
            // With an ad already loaded, the listeners are told at once; a running load is left to
            // finish; otherwise show(activity) starts a new load.
            if (isReady(activity)) {
                logLoaded();
                notifyListenersShowed();
            } else if (this.loadingStarted) {
                logLoading();
            } else {
                logStartLoad();
                show(activity);
            }
        }
    }

    public final void showAd(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode("", ""));
        if (!this.enabled) {
            Logger logger = Logger.INSTANCE;
            logger.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Show: return, isOpenThisAd = " + this.enabled);
            return;
        }
        // Without a loaded ad, showAd does nothing and does not start a load.
        if (super.isReady(activity)) {
            Logger logger2 = Logger.INSTANCE;
            logger2.getClass();
            Logger.log(StringDecoder.decode("", ""), "#" + getAdName() + " AD - Show: show self");
            StringDecoder.decode("", "");

            // The teardown listener goes on before the ad is shown, so the close event reaches it.
            super.addListener(new AdEventTask(1, activity, this));
            // showAd re-checks the interval itself, so calling it directly, not through
            // showAdIfAllowed, still keeps the gap.
            if (this.enabled && !AdTimeUtils.isInFullAdInterval(activity)) {
                this.activityRef = new WeakReference(activity);
                if (isReady(activity)) {
                    InterstitialAd interstitialAd = this.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.showAd(activity);
                    }
                    this.showing = true;
                    // Keeps recorded show times strictly increasing.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Worked example: if lastTimestamp is 5,000 and the clock also reads 5,000,
                    // the recorded time becomes 5,001, so two shows in the same millisecond still
                    // get distinct times.
                    if (currentTimeMillis > ViewUtils.lastTimestamp) {
                        ViewUtils.lastTimestamp = currentTimeMillis;
                    } else {
                        currentTimeMillis = 1 + ViewUtils.lastTimestamp;
                        ViewUtils.lastTimestamp = currentTimeMillis;
                    }
                    // The stamped time goes to AdTimeUtils, the same store that the close handler
                    // in AdEventTask writes to.
                    AdTimeUtils.setLastShowTime(activity, currentTimeMillis);
                } else if (this.loadingStarted) {
                    logLoading();
                } else {
                    // With no ad and no load running, only a log line is written.
                    logShowWithoutAd();
                }
            }
        }
    }

    public final void showAdIfAllowed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode("", ""));
        if (canShow(activity)) {
            showAd(activity);
        }
    }
}
