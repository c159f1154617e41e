package admanager;

import android.content.Context;

import ad.gate.AppOpenAdLoader;

/**
 * The companion objects of the app's ad loaders, merged into one class: {@code kind} says whose
 * companion an instance is (15: AppOpenAdLoader).
 */
public final class AdManager {
    public final int kind;

    public AdManager(int kind, int marker) {
        this.kind = kind;
    }

    /** The app's one AppOpenAdLoader, made on first use. */
    public AppOpenAdLoader getInstance(Context context) {
        AppOpenAdLoader loader = AppOpenAdLoader.instance;
        if (loader == null) {
            synchronized (AdManager.class) {
                loader = AppOpenAdLoader.instance;
                if (loader == null) {
                    loader = new AppOpenAdLoader(context.getApplicationContext());
                    AppOpenAdLoader.instance = loader;
                }
            }
        }
        return loader;
    }

    /** The reuse ad's companion: the one ReuseAdManager, as the engine's ad bridge asks for it. */
    public ad.gate.ReuseAdManager forContext(Context context) {
        return getManager(context);
    }

    /** The app's one ReuseAdManager (kind 16: its companion), made on first use. */
    public ad.gate.ReuseAdManager getManager(Context context) {
        ad.gate.ReuseAdManager manager = ad.gate.ReuseAdManager.instance;
        if (manager == null) {
            synchronized (AdManager.class) {
                manager = ad.gate.ReuseAdManager.instance;
                if (manager == null) {
                    manager = new ad.gate.ReuseAdManager(context.getApplicationContext());
                    ad.gate.ReuseAdManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
