/*
 * Hilt activity-level component that keeps the singleton component, the retained component and the
 * activity, and serves as injector for the screens through the injector interfaces it implements.
 * Its view model factory is built around ViewModelFactories, and a new one is made from the two
 * stored components whenever needed. Fragment components built here keep a reference back to this
 * object, so fragments reach view models through the same factory setup as their activity.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import app.injection.ApplicationComponent;
import app.injection.ParentComponent;
import app.injection.ViewModelFactories;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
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
        TranslateResultActivityInjector, CameraActivityInjector, DebugAdActivityInjector, ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    /**
     * Passed to each ViewModelFactories this component builds, and to the superclass constructor.
     */
    public final ApplicationComponent singletonComponent;
    /**
     * Used here only to build ViewModelFactories together with singletonComponent.
     */
    public final ParentComponent retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ApplicationComponent singletonComponent, ParentComponent retainedComponent, Activity activity) {
        // The superclass receives the singleton component and the activity, but not the retained
        // component.
        super(singletonComponent, activity);
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** Hilt's view model factory of this activity and its fragments: the app's view models come from ViewModelFactories. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map comes from a throwaway ViewModelFactories: each class in its view model map
        // is put with the value false. The keys therefore match exactly the classes the factories
        // can create.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModelClass : newViewModelComponent().getHiltViewModelMap().keySet()) {
            keys.put(viewModelClass, false);
        }
        // The builder ignores the SavedStateHandle and lifecycle that Hilt passes in, and build
        // makes a new ViewModelFactories from the two stored components. So these calls give view
        // models nothing specific to one instance.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelFactories build() {
                return newViewModelComponent();
            }
        };
        // Hilt's factory checks a requested view model class against these keys to decide whether
        // it goes through builder or through the default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }

    /**
     * Each call allocates a new ViewModelFactories and nothing is cached, so every caller gets a
     * distinct instance.
     */
    private ViewModelFactories newViewModelComponent() {
        return new ViewModelFactories(singletonComponent, retainedComponent);
    }

    /** Builds the component of one fragment of this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment passed to fragment() is discarded; each built FragmentComponentImpl knows
        // only this activity component.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                return new FragmentComponentImpl(ActivityComponentImpl.this);
            }
        };
    }
}
