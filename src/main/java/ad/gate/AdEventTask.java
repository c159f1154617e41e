/*
 * One AdListener class serves three ad loaders, and eventType chooses what it does. With 0 it
 * shows the AdGateManager again on its remembered activity; with 1 it tears down the
 * InterstitialAdManager's ad after it closes; with any other value it tears down both ads of a
 * ReuseAdManager. adTarget is cast to the loader type that matches eventType, so a mismatched pair
 * fails with ClassCastException. For 1 and the default case, context must also be an Activity.
 * InterstitialAdManager.showAd registers it with 1 and ReuseAdManager.showAd with 2.
 */
package ad.gate;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;

import ad.loader.AdLoaderBase;
import ad.loader.InterstitialAdItem;
import ad.loader.AppOpenAdItem;

import app.debug.ui.DebugSettings;

import ads.AdListener;

import logging.Logger;

import adtime.AdTimeUtils;

import strings.StringDecoder;

public final class AdEventTask extends AdListener {

    public final Context context;
    public final AdLoaderBase adTarget;

    public final int eventType;

    /**
     * eventType picks the branch in both callbacks; adTarget must be the loader class that branch
     * casts to.
     */
    public AdEventTask(int i, Context context, AdLoaderBase adLoaderBase) {
        this.eventType = i;
        this.context = context;
        this.adTarget = adLoaderBase;
    }

    @Override
    public final void onAdClosed() {

        int i = this.eventType;
        AdLoaderBase adLoaderBase = this.adTarget;
        Context context = this.context;
        switch (i) {
            case 0:
                ads.AdManager companion = DebugSettings.Companion;
                companion.init(context);
                AdGateManager adGateManager = (AdGateManager) adLoaderBase;
                // The activity is held weakly; if the reference is unset or its activity is gone,
                // nothing is shown.
                Reference reference = adGateManager.activityRef;
                if (reference != null) {
                    Activity activity = (Activity) reference.get();
                    if (activity != null) {
                        adGateManager.show(activity);
                    }
                }
                break;
            case 1:
                // Stores the close time through AdTimeUtils as the last show time, so the moment
                // of dismissal, not of display, counts as the latest show.
                AdTimeUtils.setLastShowTime((Activity) context, System.currentTimeMillis());
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) adLoaderBase;
                interstitialAdManager.getClass();
                StringDecoder.decode("", "");
                interstitialAdManager.logDestroy();
                InterstitialAdItem interstitialAdItem = interstitialAdManager.interstitialAd;
                if (interstitialAdItem != null) {
                    // The callback is detached before destroy, so the item keeps no link back to
                    // the manager while it is torn down.
                    interstitialAdItem.eventCallback = null;
                }
                if (interstitialAdItem != null) {
                    interstitialAdItem.destroy();
                }
                // Clearing the ad, the loading flag and the listeners (this task included) leaves
                // the manager ready for a fresh load.
                interstitialAdManager.interstitialAd = null;
                interstitialAdManager.loadingStarted = false;
                interstitialAdManager.listeners.clear();
                Logger logger = Logger.INSTANCE;
                String tag = StringDecoder.decode("", "");
                String message = "#" + interstitialAdManager.getAdName() + " AD - destroy";
                logger.getClass();
                Logger.log(tag, message);
                break;
            default:
                Activity activity2 = (Activity) context;
                AdTimeUtils.setLastShowTime(activity2, System.currentTimeMillis());
                ReuseAdManager reuseAdManager = (ReuseAdManager) adLoaderBase;
                reuseAdManager.getClass();
                StringDecoder.decode("", "");
                reuseAdManager.logDestroy();
                InterstitialAdItem interstitialAdItem2 = reuseAdManager.interstitialAd;
                if (interstitialAdItem2 != null) {
                    interstitialAdItem2.eventCallback = null;
                }
                if (interstitialAdItem2 != null) {
                    interstitialAdItem2.destroy();
                }
                reuseAdManager.interstitialAd = null;
                // Unlike the interstitial, the app-open item needs the activity in order to be
                // destroyed.
                AppOpenAdItem appOpenAdItem = reuseAdManager.openAd;
                if (appOpenAdItem != null) {
                    appOpenAdItem.eventCallback = null;
                }
                if (appOpenAdItem != null) {
                    appOpenAdItem.destroy(activity2);
                }
                reuseAdManager.openAd = null;
                reuseAdManager.loadingStarted = false;
                reuseAdManager.listeners.clear();
                Logger logger2 = Logger.INSTANCE;
                String tag2 = StringDecoder.decode("", "");
                String message2 = "#" + reuseAdManager.getAdName() + " AD - destroy";
                logger2.getClass();
                Logger.log(tag2, message2);
                break;
        }
    }

    @Override
    public final void onAdShowRequested() {
        // Only type 0 reacts to a show request, with the same re-show as on close; other types
        // ignore it.
        switch (this.eventType) {
            case 0:
                ads.AdManager companion = DebugSettings.Companion;
                companion.init(this.context);
                AdGateManager adGateManager = (AdGateManager) this.adTarget;
                Reference reference = adGateManager.activityRef;
                if (reference != null) {
                    Activity activity = (Activity) reference.get();
                    if (activity != null) {
                        adGateManager.show(activity);
                    }
                }
                break;
            default:
                return;
        }
    }
}
