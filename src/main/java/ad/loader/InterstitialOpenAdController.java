/*
 * Serves one full-screen ad for a placement, which may be an interstitial or an app-open ad
 * depending on the type of the ad unit at loadIndex. show() performs the load: it discards both
 * previous ads, then creates the one matching the unit type, routes its events to the shared
 * listener and starts it. isReady() accepts either format but returns false while showing is set.
 * A missing unit or unmatched type resets loadIndex to 0 and reports failure.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.MapsKt;
import model.AdUnitKey;
import placement.InterstitialOpenAdPlacement;

import java.util.List;

public abstract class InterstitialOpenAdController extends AdLoaderBase {

    /**
     * Shared by both formats as their eventCallback.
     */
    public final AdEventAdapter listener;

    public InterstitialAdItem interstitialAd;
    public AppOpenAdItem openAd;

    public boolean showing;

    public boolean loadingStarted;
    public int loadIndex;

    public InterstitialOpenAdController(@org.jetbrains.annotations.NotNull Context context) {
        super(context);

        this.listener = new AdEventAdapter(2, context, this);
    }

    /**
     * The interstitial is checked first, and the app-open ad is consulted only when no loaded
     * interstitial object exists.
     */
    public boolean isReady(@org.jetbrains.annotations.NotNull Context context) {
        if (!enabled) {
            return false;
        }
        if (showing) {
            return false;
        }
        InterstitialAdItem adItem = interstitialAd;
        if (!(adItem != null && adItem.interstitialAd != null)) {
            AppOpenAdItem adItem2 = openAd;
            return adItem2 != null && adItem2.isAdAvailable();
        }
        return true;
    }

    /**
     * This only loads. A null activity leaves the interstitial destroyed but skips destroying the
     * open ad, then goes straight to the failure path.
     */
    public final void show(android.app.Activity activity) {
        InterstitialAdItem adItem = this.interstitialAd;
        if (adItem != null) {
            adItem.eventCallback = null;
        }
        if (adItem != null) {
            // The interstitial is destroyed without an activity, unlike the app-open ad below.
            adItem.destroyAd();
        }
        this.interstitialAd = null;
        AppOpenAdItem openAdItem = this.openAd;
        if (openAdItem != null) {
            openAdItem.eventCallback = null;
        }
        if (activity != null && openAdItem != null) {
            openAdItem.destroy(activity);
        }

        this.openAd = null;
        if (activity != null && enabled) {
            // Ad units become a list of key/id pairs in map order; for example, loadIndex 1 picks
            // the second pair.
            List orderedAdUnits = MapsKt.toList(getAdUnits(activity));
            if (this.loadIndex < orderedAdUnits.size()) {
                kotlin.Pair item = (kotlin.Pair) orderedAdUnits.get(this.loadIndex);
                AdUnitKey adUnitKey = (AdUnitKey) item.getFirst();
                String adUnitId = (String) item.getSecond();

                // The type of the ad unit decides which ad format is loaded.
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-i-")) {
                    this.loadingStarted = true;
                    // The interstitial's key is the placement name plus " Interstitial". The cast
                    // requires the subclass to be an InterstitialOpenAdPlacement.
                    this.interstitialAd = new InterstitialAdItem(adUnitId, ((InterstitialOpenAdPlacement) this).getAdName().concat(" Interstitial"));
                    InterstitialAdItem adItem2 = interstitialAd;
                    if (adItem2 != null) {
                        adItem2.eventCallback = listener;
                    }
                    InterstitialAdItem adItem3 = interstitialAd;
                    if (adItem3 != null) {
                        adItem3.loadAd(activity);
                    }
                    return;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-o-")) {
                    this.loadingStarted = true;
                    // The app-open variant uses the suffix " OpenAd", so log lines tell the two
                    // formats apart.
                    this.openAd = new AppOpenAdItem(adUnitId, ((InterstitialOpenAdPlacement) this).getAdName().concat(" OpenAd"));
                    AppOpenAdItem appOpenAdItem = openAd;
                    if (appOpenAdItem != null) {
                        appOpenAdItem.eventCallback = listener;
                    }
                    AppOpenAdItem appOpenAdItem2 = openAd;
                    if (appOpenAdItem2 != null) {
                        appOpenAdItem2.loadAd(activity);
                    }
                    return;
                }
            }
        }
        // No usable ad unit left: reset and report the failure.
        loadingStarted = false;
        // For example, with one unit and loadIndex 1, no ad is created, loadIndex returns to 0 and
        // the listeners hear of the failure.
        this.loadIndex = 0;
        logLoadFailed("load all failed");
        notifyListenersFailed();
    }

}
