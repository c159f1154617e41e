/*
 * Turns ad SDK callbacks into calls on one loader, casting the stored AdLoaderBase to the
 * controller chosen by adType: 0 banner, 1 interstitial, 2 interstitial-open, and any other value
 * app-open. Each callback logs through that loader and then passes the event to the loader's
 * listeners. Load failures advance the controller's loadIndex and try again, and a successful load
 * resets it to 0. The activity is read from the controller's weak activityRef when the event
 * arrives, so a closed screen gives a null activity.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import callbacks.AdEventCallback;
import ads.BannerAd;
import ads.NativeAd;

import java.lang.ref.Reference;

/** Forwards ad events to the controller chosen by {@code adType}. */
public final class AdEventAdapter extends AdEventCallback {
    /**
     * Picks the branch in every callback; values other than 0, 1 and 2 all fall into the app-open
     * case.
     */
    public final int adType;
    /**
     * Must be an instance of the controller type adType names, because each branch casts it
     * without a check and a mismatch throws ClassCastException on the first event.
     */
    public final AdLoaderBase adLoader;
    /**
     * Read only in onAdLoadFailed, to fetch the ad-unit map whose size bounds the failure log.
     */
    public final Context context;

    public AdEventAdapter(int adType, Context context, AdLoaderBase adLoader) {
        this.adType = adType;
        this.adLoader = adLoader;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        // Logs the click, then notifyListenersLoaded calls onAdClicked on each listener.
        switch (this.adType) {
            case 0:
                BannerAdController bannerAdController = (BannerAdController) this.adLoader;
                bannerAdController.logAdClick();
                bannerAdController.notifyListenersLoaded();
                return;
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.adLoader;
                interstitialAdController.logAdClick();
                interstitialAdController.notifyListenersLoaded();
                return;
            case 2:
                InterstitialOpenAdController interstitialOpenAdController = (InterstitialOpenAdController) this.adLoader;
                interstitialOpenAdController.logAdClick();
                interstitialOpenAdController.notifyListenersLoaded();
                return;
            default:
                AppOpenAdController appOpenAdController = (AppOpenAdController) this.adLoader;
                appOpenAdController.logAdClick();
                appOpenAdController.notifyListenersLoaded();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.adType) {
            case 0:
                BannerAdController bannerAdController = (BannerAdController) this.adLoader;
                // logAdClose and notifyListenersReady are static and take the loader as an
                // argument; the latter calls onAdClosed on every listener.
                AdLoaderBase.logAdClose(bannerAdController);
                AdLoaderBase.notifyListenersReady(bannerAdController);
                return;
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.adLoader;
                AdLoaderBase.logAdClose(interstitialAdController);
                AdLoaderBase.notifyListenersReady(interstitialAdController);
                return;
            case 2:
                InterstitialOpenAdController interstitialOpenAdController = (InterstitialOpenAdController) this.adLoader;
                AdLoaderBase.logAdClose(interstitialOpenAdController);
                AdLoaderBase.notifyListenersReady(interstitialOpenAdController);
                return;
            default:
                AppOpenAdController appOpenAdController = (AppOpenAdController) this.adLoader;
                AdLoaderBase.logAdClose(appOpenAdController);
                AdLoaderBase.notifyListenersReady(appOpenAdController);
                return;
        }
    }

    /**
     * Opening is neither logged nor passed on to listeners.
     */
    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoadFailed(String error) {
        // A failure moves on to the next ad unit. The error is logged only while loadIndex is
        // still below the unit count, then the index goes up and another attempt is made. With
        // three units and loadIndex 0, the log reads index = 1 count = 3, and the next attempt
        // runs with loadIndex 1.
        switch (this.adType) {
            case 0:
                BannerAdController bannerAdController = (BannerAdController) this.adLoader;
                if (bannerAdController.loadIndex < bannerAdController.getAdUnits(this.context).size()) {
                    bannerAdController.logLoadFailed("index = " + (bannerAdController.loadIndex + 1) + " count = " + bannerAdController.getAdUnits(this.context).size() + " load next! errorMsg = " + error);
                }
                // The increment happens even when loadIndex has already reached the unit count; in
                // that case only the log line above is skipped.
                bannerAdController.loadIndex++;
                Reference bannerActivityRef = bannerAdController.activityRef;
                // A null reference, or one whose activity was collected, passes null as the
                // activity.
                bannerAdController.loadAd(bannerActivityRef != null ? (Activity) bannerActivityRef.get() : null);
                return;
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.adLoader;
                if (interstitialAdController.loadIndex < interstitialAdController.getAdUnits(this.context).size()) {
                    interstitialAdController.logLoadFailed("index = " + (interstitialAdController.loadIndex + 1) + " count = " + interstitialAdController.getAdUnits(this.context).size() + " load next! errorMsg = " + error);
                }
                interstitialAdController.loadIndex++;
                Reference interstitialActivityRef = interstitialAdController.activityRef;
                // The interstitial branches try again through show rather than loadAd, with the
                // same activity lookup.
                interstitialAdController.show(interstitialActivityRef != null ? (Activity) interstitialActivityRef.get() : null);
                return;
            case 2:
                InterstitialOpenAdController interstitialOpenAdController = (InterstitialOpenAdController) this.adLoader;
                if (interstitialOpenAdController.loadIndex < interstitialOpenAdController.getAdUnits(this.context).size()) {
                    interstitialOpenAdController.logLoadFailed("index = " + (interstitialOpenAdController.loadIndex + 1) + " count = " + interstitialOpenAdController.getAdUnits(this.context).size() + " load next! errorMsg = " + error);
                }
                interstitialOpenAdController.loadIndex++;
                Reference interstitialOpenActivityRef = interstitialOpenAdController.activityRef;
                interstitialOpenAdController.show(interstitialOpenActivityRef != null ? (Activity) interstitialOpenActivityRef.get() : null);
                return;
            default:
                AppOpenAdController appOpenAdController = (AppOpenAdController) this.adLoader;
                if (appOpenAdController.loadIndex < appOpenAdController.getAdUnits(this.context).size()) {
                    // Unlike the other three branches, the app-open log prints loadIndex without
                    // adding one, so the first failure shows index = 0.
                    appOpenAdController.logLoadFailed("index = " + appOpenAdController.loadIndex + " count = " + appOpenAdController.getAdUnits(this.context).size() + " load next! errorMsg = " + error);
                }
                appOpenAdController.loadIndex++;
                Reference appOpenActivityRef = appOpenAdController.activityRef;
                appOpenAdController.loadAd(appOpenActivityRef != null ? (Activity) appOpenActivityRef.get() : null);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // A successful load clears loadingStarted and sets loadIndex back to 0, so a later chain
        // of failures starts again from the first unit. It then logs and calls onAdLoaded on each
        // listener through notifyListenersShowed.
        switch (this.adType) {
            case 0:
                BannerAdController bannerAdController = (BannerAdController) this.adLoader;
                bannerAdController.loadingStarted = false;
                bannerAdController.loadIndex = 0;
                bannerAdController.logLoadSuccess();
                bannerAdController.notifyListenersShowed();
                Reference bannerActivityRef = bannerAdController.activityRef;
                // Listeners have already been told about the load. The banner is placed only if
                // the weak activity is still alive and a container is set; otherwise the callback
                // just returns.
                if (bannerActivityRef != null) {
                    Activity activity = (Activity) bannerActivityRef.get();
                    ViewGroup viewGroup = bannerAdController.container;
                    if (activity == null) {
                        return;
                    }
                    if (viewGroup != null) {
                        // A hidden or gone container is made visible before the ad goes into it.
                        if (viewGroup.getVisibility() != View.VISIBLE) {
                            viewGroup.setVisibility(View.VISIBLE);
                        }
                        // The regular banner ad is used ahead of the native banner; when both are
                        // null nothing is shown.
                        BannerAd bannerAd = bannerAdController.bannerAd;
                        if (bannerAd == null) {
                            NativeAd nativeAd = bannerAdController.nativeBannerAd;
                            if (nativeAd != null) {
                                nativeAd.showInContainer(viewGroup);
                                return;
                            }
                            return;
                        }
                        bannerAd.showInContainer(activity, viewGroup);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.adLoader;
                // The interstitial branches also clear showing, which the banner and app-open
                // branches leave unchanged.
                interstitialAdController.showing = false;
                interstitialAdController.loadingStarted = false;
                interstitialAdController.loadIndex = 0;
                interstitialAdController.logLoadSuccess();
                interstitialAdController.notifyListenersShowed();
                return;
            case 2:
                InterstitialOpenAdController interstitialOpenAdController = (InterstitialOpenAdController) this.adLoader;
                interstitialOpenAdController.showing = false;
                interstitialOpenAdController.loadingStarted = false;
                interstitialOpenAdController.loadIndex = 0;
                interstitialOpenAdController.logLoadSuccess();
                interstitialOpenAdController.notifyListenersShowed();
                return;
            default:
                AppOpenAdController appOpenAdController = (AppOpenAdController) this.adLoader;
                appOpenAdController.loadingStarted = false;
                appOpenAdController.loadIndex = 0;
                appOpenAdController.logLoadSuccess();
                appOpenAdController.notifyListenersShowed();
                return;
        }
    }

    @Override
    public final void onAdShown(boolean success) {
        // The success flag appears in the log as success or failed; listeners get onAdShown with
        // no argument.
        switch (this.adType) {
            case 0:
                BannerAdController bannerAdController = (BannerAdController) this.adLoader;
                bannerAdController.logAdShown(success);
                bannerAdController.notifyListenersClicked(success);
                return;
            case 1:
                InterstitialAdController interstitialAdController = (InterstitialAdController) this.adLoader;
                interstitialAdController.logAdShown(success);
                interstitialAdController.notifyListenersClicked(success);
                return;
            case 2:
                InterstitialOpenAdController interstitialOpenAdController = (InterstitialOpenAdController) this.adLoader;
                interstitialOpenAdController.logAdShown(success);
                interstitialOpenAdController.notifyListenersClicked(success);
                return;
            default:
                AppOpenAdController appOpenAdController = (AppOpenAdController) this.adLoader;
                appOpenAdController.logAdShown(success);
                appOpenAdController.notifyListenersClicked(success);
                return;
        }
    }
}
