/*
 * Keeps at most one app-open ad for a placement. show() only makes sure an ad is loaded or
 * loading, while showAd() displays it once isReady() reports an available ad. loadAd() discards
 * the previous ad, then tries the ad unit at loadIndex and builds an AppOpenAdItem whose events go
 * to the shared listener. If that unit is missing or of another type, it resets the state and
 * reports failure. loadingStarted stops show() and showAd() from starting a second load while one
 * is running.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.MapsKt;
import model.AdUnitKey;
import placement.AppOpenAdPlacement;
import unnamed.AdCallback;
import unnamed.AdStateListener;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class AppOpenAdController extends AdLoaderBase implements AdStateListener {
    /**
     * Receives the events of every AppOpenAdItem this controller creates, through that item's
     * eventCallback.
     */
    public final AdEventAdapter listener;

    public AppOpenAdItem openAd;
    public AdCallback callback;

    public boolean loadingStarted;

    public int loadIndex;


    public AppOpenAdController(@org.jetbrains.annotations.NotNull Context context) {
        super(context);

        listener = new AdEventAdapter(3, context, this);
    }

    /**
     * True only when the controller is enabled and the current ad reports itself available. A null
     * ad, as before the first load or after loadAd cleared it, gives false.
     */
    public final boolean isReady(@org.jetbrains.annotations.NotNull Context context) {
        if (!this.enabled) {
            return false;
        }
        AppOpenAdItem openAd = this.openAd;
        return openAd != null && openAd.isAdAvailable();
    }

    public final void show(@org.jetbrains.annotations.NotNull Activity activity) {
        if (!this.enabled) return;
        this.activityRef = new WeakReference<>(activity);
        if (isReady(activity)) {
            logLoaded();
        } else if (loadingStarted) {
            logLoading();
        } else {
            logStartLoad();
            loadAd(activity);
        }
    }

    public final void loadAd(Activity activity) {
        AppOpenAdItem openAd = this.openAd;
        if (openAd != null) {
            // The callback is detached first so that events from the discarded ad no longer reach
            // the listener.
            openAd.eventCallback = null;
        }
        if (activity != null && openAd != null) {
            openAd.destroy(activity);
        }
        this.openAd = null;
        if (activity != null && enabled) {
            // Ad units come back as a map, and turning them into a list of key/id pairs in map
            // order lets loadIndex pick one entry. For example, index 1 of three pairs is the
            // second pair.
            List orderedAdUnits = MapsKt.toList(getAdUnits(activity));
            if (this.loadIndex < orderedAdUnits.size()) {
                kotlin.Pair item = (kotlin.Pair) orderedAdUnits.get(loadIndex);
                AdUnitKey adUnitKey = (AdUnitKey) item.getFirst();
                String adUnitId = (String) item.getSecond();

                // Only a unit whose type is "am1-o-" is loaded. The cast below needs every
                // subclass to also be an AppOpenAdPlacement.
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-o-")) {
                    this.loadingStarted = true;
                    this.openAd = new AppOpenAdItem(adUnitId, ((AppOpenAdPlacement) this).getAdName());

                    AppOpenAdItem openAd2 = this.openAd;
                    if (openAd2 != null) {
                        openAd2.eventCallback = listener;
                    }
                    AppOpenAdItem openAd3 = this.openAd;
                    if (openAd3 != null) {
                        openAd3.loadAd(activity);
                    }
                    return;
                }
            }
        }
        // No usable ad unit left: reset and report the failure.
        loadingStarted = false;
        // Resetting loadIndex to 0 makes the next load start again from the first ad unit.
        this.loadIndex = 0;
        logLoadFailed("load all failed");
        notifyListenersFailed();
    }

    /**
     * Unlike show(), this never starts a load: with no ad ready and none loading, it only logs the
     * attempt.
     */
    public final void showAd(@org.jetbrains.annotations.NotNull Activity activity) {
        if (!this.enabled) return;
        this.activityRef = new WeakReference<>(activity);

        if (this.isReady(activity)) {
            AppOpenAdItem openAd = this.openAd;
            if (openAd != null) {
                openAd.showAd(activity);
            }
        } else if (loadingStarted) {
            logLoading();
        } else {
            this.logShowWithoutAd();
        }
    }

}
