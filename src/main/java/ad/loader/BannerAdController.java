/*
 * Loads and shows one banner for a placement, either as a standard banner view or as a native ad
 * in a banner-style layout, chosen by the type of the current ad unit. show() records the activity
 * and container, then displays whatever is ready or starts loadAd() when nothing is ready or
 * loading. loadAd() tears down both previous ads and takes the ad unit at loadIndex. Each format
 * first tries its cache and otherwise builds a Google Mobile Ads request whose events reach the
 * shared listener. A missing unit or an unmatched type resets loadIndex and reports failure to the
 * listeners.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ads.BannerAd;
import ads.NativeAd;
import app.ads.bridge.AdEventListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import callback.AdCallbacks;
import callbacks.AdEventCallback;
import kotlin.collections.MapsKt;
import listener.BannerAdLoadListener;
import logging.AdLogConfig;
import model.AdUnitKey;
import placement.BannerAdPlacement;
import kotlin.jvm.functions.Function2;
import sdk.AdSdk;

import java.lang.ref.WeakReference;
import java.util.List;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public abstract class BannerAdController extends AdLoaderBase {

    /**
     * Layout used for native banners, fixed at construction to the home native banner layout.
     */
    public final int layoutRes;
    /**
     * When non-null, this value is copied into the native ad's adChoicesPlacement before loading.
     */
    public final Integer adSize;
    /**
     * One adapter serves as both the listener and the eventCallback of whichever ad item this
     * controller creates.
     */
    public final AdEventAdapter listener;

    public BannerAdItem bannerAd;
    /**
     * Holds the native variant. After loadAd at most one of bannerAd and nativeBannerAd is set,
     * since both are cleared first and only one branch creates an ad.
     */
    public SizedAdSlotConfig nativeBannerAd;
    /**
     * Container from the last show() call, stored even when the ad is not ready yet.
     */
    public ViewGroup container;

    /**
     * Set when a load starts and, in this class, cleared only on the failure path, so show() does
     * not begin a second load meanwhile.
     */
    public boolean loadingStarted;

    public int loadIndex;


    public BannerAdController(@org.jetbrains.annotations.NotNull Context context) {
        super(context);

        this.layoutRes = R.layout.layout_ad_native_banner_home;
        this.adSize = null;
        listener = new AdEventAdapter(0, context, this);
    }
    /**
     * A banner counts as ready once its AdView exists, while a native banner needs both the native
     * ad and its view. The banner is checked first.
     */
    public final boolean isReady(@org.jetbrains.annotations.NotNull Context context) {
        if (enabled) {
            BannerAd bannerAd = this.bannerAd;
            if (bannerAd != null && bannerAd.adView != null) {
                return true;
            }
            NativeAd nativeBannerAd = this.nativeBannerAd;
            return nativeBannerAd != null && nativeBannerAd.nativeAd != null && nativeBannerAd.adView != null;
        }
        return false;
    }

    public final void show(@org.jetbrains.annotations.NotNull android.app.Activity activity, @org.jetbrains.annotations.NotNull ViewGroup viewGroup) {

        if (!enabled) return;
        this.activityRef = new WeakReference<>(activity);
        container = viewGroup;
        if (!isReady(activity)) {
            if (loadingStarted) {
                logLoading();
                return;
            }
            logStartLoad();
            loadAd(activity);
            return;
        }
        logLoaded();
        if (viewGroup.getVisibility() != View.VISIBLE) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        // The banner view wins when both exist; otherwise the native ad is put in the container.
        BannerAd bannerAd = this.bannerAd;
        if (bannerAd != null) {
            bannerAd.showInContainer(activity, viewGroup);
        } else {
            NativeAd nativeBannerAd = this.nativeBannerAd;
            if (nativeBannerAd != null) {
                nativeBannerAd.showInContainer(viewGroup);
            }
        }
    }


    public final void loadAd(Activity activity) {

        BannerAdItem bannerAd = this.bannerAd;
        if (bannerAd != null) {
            // Both listener slots are detached before destroy so that callbacks from the old ad no
            // longer reach this controller.
            bannerAd.listener = null;
            bannerAd.eventCallback = null;
        }
        if (activity != null && bannerAd != null) {
            bannerAd.destroy(activity);
        }
        this.bannerAd = null;

        SizedAdSlotConfig nativeBannerAd = this.nativeBannerAd;
        if (nativeBannerAd != null) {
            nativeBannerAd.listener = null;
            nativeBannerAd.eventCallback = null;
        }
        if (activity != null && nativeBannerAd != null) {
            nativeBannerAd.destroy(activity);
        }
        this.nativeBannerAd = null;

        if (activity != null && enabled) {
            // The unit map becomes a list of key/id pairs in map order, so loadIndex selects one
            // pair. For example, index 0 is the first unit.
            List orderedAdUnits = MapsKt.toList(getAdUnits(activity));
            if (this.loadIndex < orderedAdUnits.size()) {
                kotlin.Pair item = (kotlin.Pair) orderedAdUnits.get(this.loadIndex);
                AdUnitKey adUnitKey = (AdUnitKey) item.getFirst();
                String adUnitId = (String) item.getSecond();
                AdCallbacks callbacks = AdSdk.callbacks;
                // The type of the ad unit decides which ad format is loaded.
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-b-")) {
                    // loadingStarted is set before any cache or network step, so a show() during
                    // loading only logs.
                    loadingStarted = true;

                    // The ad key is the placement name plus " Banner"; for example, "Home" gives
                    // the log text "Home Banner load". The cast requires the subclass to be a
                    // BannerAdPlacement.
                    BannerAdItem newBannerAd = new BannerAdItem(adUnitId, ((BannerAdPlacement) this).getAdName().concat(" Banner"));
                    this.bannerAd = newBannerAd;
                    newBannerAd.listener = listener;
                    newBannerAd.eventCallback = listener;

                    Context appContext = activity.getApplicationContext();
                    // Loading is skipped when the application context is null or when the item
                    // already has a request in flight or a view.
                    if (appContext != null && !newBannerAd.loaded && newBannerAd.adView == null) {
                        // A cached ad replaces the network request, and the method returns without
                        // building an AdView.
                        if (newBannerAd.isCachedAd(appContext)) {
                            newBannerAd.loadFromCache(appContext);
                            return;
                        }
                        AdView loadAdView = new AdView(appContext);
                        BannerAdLoadListener adLoadListener = new BannerAdLoadListener(newBannerAd, loadAdView, appContext);
                        try {
                            loadAdView.setAdUnitId(newBannerAd.adUnitId);
                            // The banner size comes from BannerAd.createBanner for this activity.
                            loadAdView.setAdSize(BannerAd.createBanner(activity));

                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            loadAdView.setAdListener(adLoadListener);
                            // The same message goes to logcat when AdLogConfig.enabled is set and
                            // to the SDK's logHandler when one is registered.
                            String loadMessage = newBannerAd.adKey + " load";
                            if (AdLogConfig.enabled) {
                                Log.e("ad_log", loadMessage);
                            }
                            Function2 logHandler = (Function2) callbacks.logHandler;
                            if (logHandler != null) {
                                logHandler.invoke(appContext, loadMessage);
                            }
                            loadAdView.loadAd(requestBuilder.build());
                            // loaded is set only after loadAd() returns without throwing. It marks
                            // a request in flight, which blocks a second request for this item.
                            newBannerAd.loaded = true;
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Function2 errorHandler = (Function2) callbacks.errorHandler;
                            if (errorHandler != null) {
                                errorHandler.invoke(appContext, e);
                            }
                            newBannerAd.destroy(appContext);
                            newBannerAd.loaded = false;
                        }
                    }
                    return;
                }
                // Native banners reuse the unit id and layoutRes, and " NativeBanner" is appended
                // to the ad name.
                if (kotlin.jvm.internal.Intrinsics.areEqual(adUnitKey.type, "am1-nb-")) {
                    loadingStarted = true;

                    SizedAdSlotConfig bannerNativeAd =
                            new SizedAdSlotConfig(this.layoutRes, adUnitId, ((BannerAdPlacement) this).getAdName().concat(" NativeBanner"));
                    this.nativeBannerAd = bannerNativeAd;
                    bannerNativeAd.listener = listener;
                    bannerNativeAd.eventCallback = listener;
                    Number adSize = this.adSize;
                    if (adSize != null) {
                        int choicePosition = adSize.intValue();
                        NativeAd nativeAd = this.nativeBannerAd;
                        if (nativeAd != null) {
                            nativeAd.adChoicesPlacement = choicePosition;
                        }
                    }

                    SizedAdSlotConfig loader = this.nativeBannerAd;
                    if (loader != null) {
                        String adKey = loader.adKey;
                        // Same guard as the banner branch: no second load when one is in flight or
                        // when a native ad and its view already exist.
                        if (!loader.loaded && !(loader.nativeAd != null && loader.adView != null)) {
                            Context appContext = activity.getApplicationContext();
                            if (loader.isCachedAd(appContext)) {
                                loader.loadFromCache(appContext);
                                return;
                            }
                            try {
                                // The AdLoader builder is handed to loadNativeAd together with the
                                // activity, and its ad listener is an AdEventListener bound to
                                // this item.
                                AdLoader.Builder adLoader = new AdLoader.Builder(appContext, loader.adUnitId);
                                Context listenerContext = activity.getApplicationContext();
                                AdEventListener adEventListener = new AdEventListener(3, listenerContext, loader);
                                adLoader.withAdListener(adEventListener);
                                loader.loadNativeAd(activity, adLoader);
                                String loadMessage = adKey + " load";
                                if (AdLogConfig.enabled) {
                                    Log.e("ad_log", loadMessage);
                                }
                                Function2 logHandler = (Function2) callbacks.logHandler;
                                if (logHandler != null) {
                                    logHandler.invoke(appContext, loadMessage);
                                }
                                loader.loaded = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                loader.loaded = false;

                                AdEventCallback callback1 = loader.listener;
                                if (callback1 != null) {
                                    callback1.onError(adKey + ":" + e.getMessage());
                                }
                                e.printStackTrace();
                                Function2 errorHandler = (Function2) callbacks.errorHandler;
                                if (errorHandler != null) {
                                    errorHandler.invoke(appContext, e);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        }
        // No usable ad unit left: reset and report the failure.
        loadingStarted = false;
        // This path is reached when the activity is null, the controller is disabled, loadIndex is
        // past the list end, or the unit type matches neither format. For example, with two units
        // and loadIndex 2, nothing is loaded.
        this.loadIndex = 0;
        logLoadFailed("load all failed");
        notifyListenersFailed();
    }

}
