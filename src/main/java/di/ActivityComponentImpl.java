package di;

import android.app.Activity;

import app.injection.ApplicationComponent;
import app.ui.callbacks.CollectionActivityInjector;
import app.ui.callbacks.DownLanguageActivityInjector;
import app.ui.callbacks.FloatActivityInjector;
import app.ui.callbacks.HistoryActivityInjector;
import app.ui.callbacks.HomeActivityInjector;
import app.ui.callbacks.PhotoPreviewActivityInjector;
import app.ui.callbacks.SelectLanActivityInjector;
import app.ui.callbacks.SplashActivityInjector;
import app.ui.callbacks.TextTranslateActivityInjector;
import app.ui.callbacks.TranslateResultActivityInjector;
import ads.DebugAdActivityInjector;
import camera.CameraActivityInjector;

/**
 * The component of one activity: it injects the screens built on app.ui.callbacks.HiltActivityBase,
 * reading application-wide objects from the singleton component.
 */
public final class ActivityComponentImpl extends app.injection.ActivityComponentImpl implements CollectionActivityInjector, DownLanguageActivityInjector,
        FloatActivityInjector, HistoryActivityInjector, HomeActivityInjector, PhotoPreviewActivityInjector,
        SelectLanActivityInjector, SplashActivityInjector, TextTranslateActivityInjector,
        TranslateResultActivityInjector, CameraActivityInjector, DebugAdActivityInjector {
    public final ApplicationComponent singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(ApplicationComponent singletonComponent, Activity activity) {
        super(singletonComponent, activity);
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }
}
