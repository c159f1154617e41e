package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import adunits.AdmobBanner;
import appcontext.AppContext;
import ui.ViewUtils;

/**
 * The app's one in-app banner (AdManager.instance): whether ads may show, the banner and where it
 * shows, and the banner views that wait for it (told when its load ends).
 */
public final class InAppBannerController {
    public WeakReference<? extends Activity> activityRef;
    public WeakReference<? extends ViewGroup> containerRef;
    public AdmobBanner banner;
    public boolean isLoading;

    // Held weakly: a banner view's listener goes with its view and screen, as nothing unregisters it
    private final Set<BannerStateListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    /** Hears the banner's load and tells every waiting banner view. */
    public final BannerStateListener bannerListener = new BannerStateListener() {
        @Override
        public void onBannerLoaded() {
            isLoading = false;
            for (BannerStateListener listener : snapshot()) {
                listener.onBannerLoaded();
            }
        }

        @Override
        public void onBannerFailed() {
            isLoading = false;
            for (BannerStateListener listener : snapshot()) {
                listener.onBannerFailed();
            }
        }
    };

    /** This controller (the banner views reach it as {@code AdManager.instance}). */
    public InAppBannerController getInstance() {
        return this;
    }

    /** Ads may show unless the user is premium. */
    public boolean canShowAds() {
        return ViewUtils.canShowAds(AppContext.get());
    }

    public boolean isAdLoaded(Context context) {
        return banner != null && banner.loadedAd != null;
    }

    /** Remembers the screen width the banner was made for (a wider or narrower screen reloads it). */
    public void beforeShowBanner() {
        AdManager.lastScreenWidth = AppContext.get().getResources().getDisplayMetrics().widthPixels;
    }

    public void onLoadInProgress() {
        Log.d("ad_log", bannerName() + " is loading");
    }

    public void prepareLoad() {
        AdManager.lastScreenWidth = AppContext.get().getResources().getDisplayMetrics().widthPixels;
    }

    public void resetLoadState() {
        isLoading = false;
        if (banner != null) {
            banner.isLoading = false;
        }
    }

    public String bannerName() {
        return "InAppBanner";
    }

    /** The banner's ad unit id. */
    public String bannerUnitId(Context context) {
        return new app.support.AdRequest("", 2).build();
    }

    public synchronized void registerBannerListener(BannerStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Drops the banner (its size no longer fits the screen); the next show loads a new one. */
    public void resetBanner(Context context) {
        if (banner != null) {
            banner.listener = null;
            banner.destroy();
        }
        banner = null;
        isLoading = false;
        AdManager.lastScreenWidth = 0;
    }

    private synchronized ArrayList<BannerStateListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
