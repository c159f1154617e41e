package listeners;

import views.ViewBinder;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.NewGuideActivity;

/** Work several screens post to their views' queue, chosen by its case. */
public final class PostedAction implements Runnable {
    private final Object owner;
    private final int kind;

    public PostedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                // The guide's ad is still loading: show the loading placeholder in its place.
                NewGuideActivity activity = (NewGuideActivity) owner;
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && !ads.AdProvider.guideNativeAd.manager().hasLoadedAd(activity)) {
                    ViewBinder.show(activity.binding.viewAdLoading);
                }
                break;
            }
            default:
                break;
        }
    }
}
