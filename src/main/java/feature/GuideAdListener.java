/*
 * Acts on the guide screen's native ad load result through the guide activity's views. On success
 * it swaps the loading view for the ad shadow and renders the guide native ad into the ad
 * container; on failure it only hides the loading view.
 */
package feature;

import ads.AdProvider;
import ads.DeviceUtils;
import views.ViewBinder;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.NewGuideActivity;

/** The guide's ad listener: shows the ad when it loads, drops the loading placeholder either way. */
public final class GuideAdListener implements AdProvider.Listener {
    private final NewGuideActivity activity;

    public GuideAdListener(NewGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The load can finish after the screen has closed, and then its views are left untouched.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ViewBinder.show(activity.binding.viewAdShadow);
        ViewBinder.hide(activity.binding.viewAdLoading);
        // The ad is rendered with a layout chosen by DeviceUtils.isLargeScreen().
        AdProvider.guideNativeAd.manager().showAd(activity, activity.binding.llAdContent, DeviceUtils.isLargeScreen());
    }

    @Override
    public void onAdFailed() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ViewBinder.hide(activity.binding.viewAdLoading);
    }
}
