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
}
