/*
 * Hilt fragment-level component, created by the activity component's fragment builder. Requests
 * for a view model factory are handed on to the owning activity component. The generated injector
 * methods are implemented empty, so injecting a fragment sets none of its fields.
 */
package di;

import app.navigation.CollectionFragment;
import app.navigation.FloatInputComponent;
import app.navigation.FloatInputFragment;
import app.navigation.FloatResultFragment;
import app.navigation.HiltCollectionFragment_GeneratedInjector;
import app.navigation.HiltHistoryFragment_GeneratedInjector;
import app.navigation.HistoryFragment;
import app.navigation.LanguageSelectListener;
import app.navigation.SettingComponent;
import app.navigation.SettingFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment: the app's fragments have no injected members, so it injects
 * nothing; their view models come from the activity's factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        FloatInputComponent, LanguageSelectListener, SettingComponent, HiltHistoryFragment_GeneratedInjector,
        HiltCollectionFragment_GeneratedInjector {
    /**
     * The owning activity component, which supplies the view model factory.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on each call, so every fragment and its activity draw on the same
        // ViewModelFactories setup.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty: the fragment receives no injected members, and the same holds for each method below.
     */
    @Override
    public void injectFloatInputFragment(FloatInputFragment fragment) {
    }

    @Override
    public void injectFloatResultFragment(FloatResultFragment fragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment fragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment fragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment fragment) {
    }
}
