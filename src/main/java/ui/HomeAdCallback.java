package ui;

import ad.gate.AppOpenAdLoader;
import ads.AdListener;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;

/**
 * The home screen's listeners on its ad loaders, merged: {@code kind} says which.
 * 0: the home banner (AppOpenAdLoader): once it has loaded it is put into the screen's ad
 * container and the loading placeholder goes; when it fails the placeholder goes too.
 */
public final class HomeAdCallback extends AdListener {
    public final Object owner;
    public final int kind;

    public HomeAdCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 0) {
            HomeActivity activity = (HomeActivity) owner;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ViewUtils.hide(activity.getLoadingAd());
            AppOpenAdLoader.getLoader(activity).showBanner(activity, activity.getAdContainer());
        }
    }

    @Override
    public void onAdFailed() {
        if (kind == 0) {
            HomeActivity activity = (HomeActivity) owner;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ViewUtils.hide(activity.getLoadingAd());
        }
    }
}
