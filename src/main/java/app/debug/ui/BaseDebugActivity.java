/*
 * Supplies Hilt dependency injection to two debug activities that share this class, with the
 * behaviour fixed by the variant passed at construction. The constructor registers a
 * context-available listener. A component manager is created lazily under a lock and hands out the
 * generated component, which both the view-model factory and injectMembers depend on.
 * injectMembers does its work once per instance and casts that component to the entry point of the
 * current variant.
 */
package app.debug.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import e.ContextListener;

import app.remoteconfig.AppPreferences;

import app.translate2.TranslatorApi;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugUIActivity;

import app.injection.ActivityComponentImpl;
import app.injection.ApplicationComponent;

// Shared base for the debug screens: variant 0 serves DebugActivity, any other value DebugUIActivity
public abstract class BaseDebugActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Final, so every switch below takes the same branch for the whole life of the instance.
     */
    public final int variant;
    /**
     * Volatile, so a thread that sees a non-null value outside the lock also sees a fully built
     * manager; it stays null until first requested.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set on the first injectMembers call so that later calls return without touching the
     * component again.
     */
    public boolean injected;

    /**
     * Registering here puts the listener in place before AndroidX reports the context as
     * available, which happens before onCreate.
     */
    public BaseDebugActivity(int i) {
        this.variant = i;
        this.lock = new Object();
        this.injected = false;
        if (i != 1) {
            registerContextListener();
        } else {
            registerContextListener();
        }
    }

    /**
     * Double-checked lazy creation: the unlocked null test skips the lock once a manager exists,
     * and the second test inside the lock stops two racing threads from each building one, so all
     * callers get the same instance.
     */
    private ActivityComponentManager createComponentManager() {
        int i = this.variant;
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    switch (i) {
                        case 0:
                            this.componentManager = new ActivityComponentManager(this);
                            break;
                        default:
                            this.componentManager = new ActivityComponentManager(this);
                            break;
                    }
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        int i = this.variant;
        switch (i) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Wraps the activity's default factory with Hilt's activity factory so that view models
     * requested through ViewModelProvider can be built from the injection graph.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = this.variant;
        switch (i) {
            case 0:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Each variant passes its own integer to ContextListener: 12 for variant 0 and 14 otherwise.
     */
    public final void registerContextListener() {
        int i = this.variant;
        switch (i) {
            case 0:
                addOnContextAvailableListener(new ContextListener(this, 12));
                return;
            default:
                addOnContextAvailableListener(new ContextListener(this, 14));
                return;
        }
    }

    /**
     * Variant 0 runs the same double-checked creation inline, and other variants delegate to
     * createComponentManager; both paths share componentManager and lock, so each activity gets
     * exactly one manager.
     */
    public final ActivityComponentManager getComponentManager() {
        int i = this.variant;
        switch (i) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            switch (i) {
                                case 0:
                                    this.componentManager = new ActivityComponentManager(this);
                                    break;
                                default:
                                    this.componentManager = new ActivityComponentManager(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
            default:
                return createComponentManager();
        }
    }

    /**
     * The flag is set before any lookup, so if a cast or provider below throws, the flag stays
     * true and a later call will not retry.
     */
    public final void injectMembers() {
        int i = this.variant;
        switch (i) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Throws ClassCastException unless the component is an ActivityEntryPoint
                    // backed by ActivityComponentImpl and this instance is a DebugActivity.
                    ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
                    DebugActivity activity = (DebugActivity) this;
                    ApplicationComponent applicationComponent = ((ActivityComponentImpl) entryPoint).applicationComponent;
                    TranslatorApi translatorApi = (TranslatorApi) applicationComponent.translatorApiProvider.get();
                    AppPreferences appPreferences = (AppPreferences) applicationComponent.appPreferencesProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    UiActivityEntryPoint entryPoint = (UiActivityEntryPoint) generatedComponent();
                    DebugUIActivity activity = (DebugUIActivity) this;
                    // Calling getClass() throws NullPointerException when the component is null,
                    // so it acts as a null check.
                    entryPoint.getClass();
                }
                return;
        }
    }
}
