package ad.loader;

import android.app.Activity;
import android.content.Context;

import kotlin.collections.MapsKt;
import model.AdUnitKey;
import placement.InterstitialAdPlacement;

import java.util.List;

public abstract class InterstitialAdController extends AdLoaderBase {
    public final AdEventAdapter listener;

    public boolean showing;
    public InterstitialAdItem interstitialAd;

    public int loadIndex;

    public boolean loadingStarted;

    public InterstitialAdController(@org.jetbrains.annotations.NotNull Context context) {
        super(context);

        listener = new AdEventAdapter(1, context, this);

    }

    /**
     * Not ready while an ad is showing, even if one is loaded.
     */
    public boolean isReady(@org.jetbrains.annotations.NotNull Context context) {
        if (!enabled) {
            return false;
        }
        InterstitialAdItem adItem = interstitialAd;
        return adItem != null && adItem.interstitialAd != null && !showing;
    }


    /**
     * Discards the current interstitial and starts loading the unit at loadIndex. Nothing is
     * displayed here.
     */
    public final void show(android.app.Activity activity) {
        InterstitialAdItem adItem = this.interstitialAd;
        if (adItem != null) {
            adItem.eventCallback = null;
        }
        if (adItem != null) {
            adItem.destroyAd();
        }
        this.interstitialAd = null;
        if (activity != null && enabled) {
            List orderedAdUnits = MapsKt.toList(getAdUnits(activity));
            if (this.loadIndex < orderedAdUnits.size()) {
                kotlin.Pair item = (kotlin.Pair) orderedAdUnits.get(this.loadIndex);
                AdUnitKey adUnitKey = (AdUnitKey) item.getFirst();
                String adUnitId = (String) item.getSecond();
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-i-")) {
                    loadingStarted = true;
                    // The cast requires subclasses to be an InterstitialAdPlacement. The ad name
                    // is used without a suffix.
                    this.interstitialAd = new InterstitialAdItem(adUnitId, ((InterstitialAdPlacement) this).getAdName());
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
            }
        }
        // No usable ad unit left: reset and report the failure.
        loadingStarted = false;
        this.loadIndex = 0;
        logLoadFailed("load all failed");
        notifyListenersFailed();
    }

    /** The app's interstitial loader once made (set with InterstitialAdManager.instance), else null. */
    public static volatile InterstitialAdController instance;

    /** The app's interstitial loader once made (the InterstitialAdManager), else null. */
    public static InterstitialAdController getInstance() {
        return ad.gate.InterstitialAdManager.instance;
    }

    /** The app's interstitial loader, made on first use. */
    public static InterstitialAdController from(Context context) {
        return ad.gate.InterstitialAdManager.provider.getAd(context);
    }

    /** Remembers the screen the next interstitial will show on. */
    public final void bindActivity(android.app.Activity activity) {
        this.activityRef = new java.lang.ref.WeakReference<>(activity);
    }

    /** Starts loading an interstitial for the screen unless one is ready or loading already. */
    public final void preload(android.app.Activity activity) {
        bindActivity(activity);
        if (!isReady(activity) && !loadingStarted) {
            this.loadIndex = 0;
            show(activity);
        }
    }

    /** The same preload under the names the screens call: the home screen (prepare) and the photo screen (attach). */
    public final void prepare(android.app.Activity activity) {
        preload(activity);
    }

    public final void attach(android.app.Activity activity) {
        preload(activity);
    }
}
