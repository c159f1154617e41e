/*
 * Wires several app screens into Hilt through one shared base class, with the final activityType
 * choosing the branch that every switch takes. The constructor registers a context-available
 * listener. componentManager() lazily builds a single ActivityComponentManager under a lock.
 * generatedComponent() asks that manager for the activity component, and injectIfNecessary() uses
 * the component once per instance. View models come from Hilt's factory wrapped around the
 * superclass one, and the resume/pause overrides keep a foreground flag.
 */
package app.ui.callbacks;

import ads.DebugAdActivityInjector;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import base.BaseActivity;
import camera.CameraActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import di.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import listeners.ContextAvailableHandler;
import translation.AdRepository;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SplashActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugAdActivity;

/**
 * Implementing GeneratedComponentManagerHolder lets Hilt code that holds this activity reach its
 * component through generatedComponent() and componentManager().
 */
public abstract class HiltActivityBase extends BaseActivity<ViewBinding> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first componentManager() call, then reused. Being volatile, a thread that
     * skips the lock still sees a manager that another thread wrote inside it.
     */
    public volatile ActivityComponentManager componentManager;
    // Selects which concrete activity this base serves.
    public final int activityType;
    /**
     * Monitor for the lazy creation of componentManager, so two threads that both see null build
     * only one manager between them.
     */
    public final Object componentManagerLock;
    /**
     * Set by injectIfNecessary before it does its work, so later calls on the same instance skip
     * injection.
     */
    public boolean injected;
    // The app's preferences, taken from the singleton component when the screen is created.
    public app.remoteconfig.AppPreferences appPreferences;
    // True between onResume and onPause.
    public boolean isForeground;

    /**
     * Every branch does the same three steps. componentManagerLock is final and each case returns
     * on its own, so each case must assign it. addContextListener() runs here, during
     * construction, so the listener is registered before the activity is given a context.
     */
    public HiltActivityBase(int activityType) {
        super();
        this.activityType = activityType;
        // There is no case 0 here. Type 0, like any value below 1 or above 11, takes the default
        // branch, which behaves exactly like the listed cases.
        switch (activityType) {
            case 1:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 2:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 3:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 4:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 5:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 6:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 7:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 8:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 9:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 10:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            case 11:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
            default:
                componentManagerLock = new Object();
                injected = false;
                addContextListener();
                return;
        }
    }

    /**
     * Used by componentManager() for any activityType outside 0–10. The unsynchronized null test
     * avoids locking once the manager exists. The second test inside the lock stops a thread that
     * waited on the lock from replacing a manager that was just built.
     */
    private final ActivityComponentManager debugAdComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 1. All helpers share the componentManager field, but activityType is
     * final, so each instance only ever goes through one of them.
     */
    private final ActivityComponentManager downLanguageComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 2; the lock is entered only while componentManager is still null.
     */
    private final ActivityComponentManager floatComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 3. After the first call it returns a non-null field, since every branch
     * of createComponentManager() returns a new object.
     */
    private final ActivityComponentManager historyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 4, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager homeComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 5, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager photoPreviewComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 6, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager selectLanComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 7, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager splashComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 8, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager textTranslateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 9, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager translateResultComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Serves activityType 10, with the same lazy creation as the other helpers.
     */
    private final ActivityComponentManager cameraComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Each branch builds an ActivityComponentManager bound to this activity, so the result does
     * not depend on activityType. The helpers call this inside the lock and store the result. A
     * direct call returns a fresh manager that is not kept in componentManager.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (activityType) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Runs the branch for this activityType at most once per instance. Because injected is set
     * first, a later call returns at once even if an earlier one threw partway through. Each
     * branch casts generatedComponent() to that screen's injector type, and a component that does
     * not implement it fails with ClassCastException.
     */
    public final void injectIfNecessary() {
        switch (activityType) {
            case 0:
                if (!injected) {
                    injected = true;
                    CollectionActivityInjector injector = (CollectionActivityInjector) generatedComponent();
                    // Calling getClass() on the cast component is the only further step in this
                    // branch. It throws NullPointerException if generatedComponent() returned
                    // null.
                    injector.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    DownLanguageActivityInjector injector = (DownLanguageActivityInjector) generatedComponent();
                    // The cast to DownLanguageActivity throws ClassCastException if type 1 is
                    // passed by a different subclass.
                    DownLanguageActivity activity = (DownLanguageActivity) this;
                    injector.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    FloatActivityInjector injector = (FloatActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    HistoryActivityInjector injector = (HistoryActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    HomeActivityInjector injector = (HomeActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    PhotoPreviewActivityInjector injector = (PhotoPreviewActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 6:
                if (!injected) {
                    injected = true;
                    SelectLanActivityInjector injector = (SelectLanActivityInjector) generatedComponent();
                    // As with type 1, this cast requires a type-6 instance to be a
                    // SelectLanActivity.
                    SelectLanActivity activity = (SelectLanActivity) this;
                    injector.getClass();
                }
                return;
            case 7:
                if (!injected) {
                    injected = true;
                    SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
                    // Requires a type-7 instance to be a SplashActivity, or the cast throws.
                    SplashActivity activity = (SplashActivity) this;
                    injector.getClass();
                }
                return;
            case 8:
                if (!injected) {
                    injected = true;
                    TextTranslateActivityInjector injector = (TextTranslateActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 9:
                if (!injected) {
                    injected = true;
                    TranslateResultActivityInjector injector = (TranslateResultActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            case 10:
                if (!injected) {
                    injected = true;
                    CameraActivityInjector injector = (CameraActivityInjector) generatedComponent();
                    injector.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Any activityType outside 0–10 is handled as DebugAdActivity. The injector is
                    // cast to ActivityComponentImpl to reach its singleton component, and the
                    // AdRepository from that provider is stored in the activity's adRepository
                    // field.
                    DebugAdActivityInjector injector = (DebugAdActivityInjector) generatedComponent();
                    ((DebugAdActivity) this).adRepository = (AdRepository) ((ActivityComponentImpl) injector).singletonComponent.adRepositoryProvider.get();
                }
                return;
        }
    }

    /**
     * Delegates to componentManager() in every branch. Hilt's ActivityComponentManager builds the
     * component on the first request and hands back the same one afterwards.
     */
    @Override
    public final Object generatedComponent() {
        switch (activityType) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            case 10:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /**
     * Wraps the superclass's default factory with Hilt's activity factory. View models known to
     * Hilt are then built from the activity component, and other view models fall back to the
     * wrapped factory. All branches are identical.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (activityType) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Registers one ContextAvailableHandler. Its second argument is activityType plus one for
     * types 0–10 (type 4 passes 5, type 10 passes 11) and 13 for any other type, so 12 is never
     * passed from here. A second call would register another handler object.
     */
    public final void addContextListener() {
        switch (activityType) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 6));
                return;
            case 6:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 7));
                return;
            case 7:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 8));
                return;
            case 8:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 9));
                return;
            case 9:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 10));
                return;
            case 10:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 11));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableHandler(this, 13));
                return;
        }
    }

    /**
     * Returns the one lazily created manager for this instance. Type 0 does the double-checked
     * creation inline, while types 1–10 and the default reach the same field through their
     * helpers. Once the manager exists, every call returns the same object.
     */
    public final ActivityComponentManager componentManager() {
        switch (activityType) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                return downLanguageComponentManager();
            case 2:
                return floatComponentManager();
            case 3:
                return historyComponentManager();
            case 4:
                return homeComponentManager();
            case 5:
                return photoPreviewComponentManager();
            case 6:
                return selectLanComponentManager();
            case 7:
                return splashComponentManager();
            case 8:
                return textTranslateComponentManager();
            case 9:
                return translateResultComponentManager();
            case 10:
                return cameraComponentManager();
            default:
                return debugAdComponentManager();
        }
    }

    /**
     * Runs the superclass step first and only then reads viewModel, so appPreferences refers to
     * whatever that step leaves in viewModel.
     */
    @Override
    public void initAppServices() {
        super.initAppServices();
        this.appPreferences = this.viewModel;
    }

    @Override
    public void onResume() {
        // The flag is set before super.onResume(), so code reached from the superclass call
        // already sees the screen as in the foreground.
        this.isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        // The flag is cleared before super.onPause(), so anything the superclass triggers already
        // sees the screen as no longer in front.
        this.isForeground = false;
        super.onPause();
    }
}
