package ads;

import android.content.Context;
import android.view.View;

import translate.voice.translator.camera.translation.free.all.language.app.function.ad.InAppBannerAdView;

/**
 * The in-app banner view's listener (kind 0): when the shared banner has loaded or failed, the view
 * shows it or hides its container.
 */
public final class BannerAdListener implements BannerStateListener {
    public final Context context;
    public final Object target;
    public final int kind;

    public BannerAdListener(Context context, Object target, int kind) {
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBannerLoaded() {
        refresh();
    }

    @Override
    public void onBannerFailed() {
        refresh();
    }

    private void refresh() {
        if (target instanceof InAppBannerAdView) {
            InAppBannerAdView view = (InAppBannerAdView) target;
            if (view.isAttachedToWindow()) {
                InAppBannerAdView.Companion.onWidthChanged(view);
            }
        } else if (target instanceof View) {
            ((View) target).requestLayout();
        }
    }
}
