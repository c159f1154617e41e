/*
 * Gets its dependency component from an ApplicationComponentManager. The first time onCreate runs,
 * it stores that component's AppPreferences in AppApplication.appComponent before calling the
 * parent onCreate.
 */
package app.injection;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import provider.LanguageProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import translate.voice.translator.camera.translation.free.all.language.app.AppApplication;
import app.remoteconfig.AppPreferences;
import w2.PlatformHandler;

public abstract class HiltBaseApplication extends LanguageProvider implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new PlatformHandler(this, 29));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes injection happen once; the cast to AppApplication fails unless
        // this object is that subclass.
        if (!this.injected) {
            this.injected = true;
            ApplicationInjector injector = (ApplicationInjector) generatedComponent();
            ((AppApplication) this).appComponent = (AppPreferences) ((ApplicationComponent) injector).appPreferencesProvider.get();
        }
        super.onCreate();
    }
}
