/*
 * A lifecycle observer bound to one InAppBannerAdView. On every resume it runs the view's
 * width-change handling while the view's loadOnStart flag is set, and it removes itself when the
 * owner is destroyed.
 */
package ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import translate.voice.translator.camera.translation.free.all.language.app.function.ad.InAppBannerAdView;

/** Shows or loads the in-app banner each time its screen comes back to the front. */
public final class BannerLifecycleObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final InAppBannerAdView view;

    public BannerLifecycleObserver(Context context, InAppBannerAdView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // With loadOnStart off, resuming does nothing here.
        if (view.getLoadOnStart()) {
            InAppBannerAdView.Companion.onWidthChanged(view);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregistering on destroy drops the lifecycle's reference to this observer, and through
        // it to the view.
        owner.getLifecycle().removeObserver(this);
    }
}
