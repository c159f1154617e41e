package ads;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** The native-ad places of the first-run screens (the guide). */
public final class AdProvider {

    /** Told when the place's ad has loaded or failed. */
    public interface Listener {
        void onAdLoaded();

        void onAdFailed();
    }

    /** Loads and shows one native ad place for the screens attached to it. */
    public static final class NativeAdManager {
        private final List<Listener> listeners = new ArrayList<>();
        private final List<Activity> screens = new ArrayList<>();
        private boolean loaded;

        public void addListener(Listener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public boolean hasLoadedAd(Activity activity) {
            return loaded;
        }

        /** Shows the loaded ad in the container (a card unless on a large screen); false when none. */
        public boolean showAd(Activity activity, ViewGroup container, boolean largeScreen) {
            if (!loaded || container == null) {
                return false;
            }
            container.setVisibility(android.view.View.VISIBLE);
            return true;
        }

        /** Starts a load for the screen; this build has no ad network, so every load fails. */
        public void loadAd(Activity activity) {
            if (!screens.contains(activity)) {
                screens.add(activity);
            }
            loaded = false;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onAdFailed();
            }
        }

        public void release(Activity activity) {
            screens.remove(activity);
            listeners.clear();
        }
    }

    /** Holder of one ad place. */
    public static final class AdHolder {
        private final NativeAdManager manager = new NativeAdManager();

        public NativeAdManager manager() {
            return manager;
        }
    }

    public static final AdHolder guideNativeAd = new AdHolder();

    private AdProvider() {
    }
}
