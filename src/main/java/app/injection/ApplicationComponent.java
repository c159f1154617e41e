package app.injection;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import di.AppComponent;
import javax.inject.Provider;

import app.remoteconfig.AppPreferences;
import prefs.PreferenceStore;

/**
 * The application's singleton component: one provider per application-wide object. Each
 * provider creates its object once and hands the same instance to every caller.
 * The providers of the data layer are set by the application when it builds the component.
 */
public class ApplicationComponent implements AppComponent, ApplicationInjector, Na.Graph, di.BillingEntryPoint,
        entrypoint.RepositoryEntryPoint, GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    public final Provider appPreferencesProvider;
    /** Same provider as {@link #appPreferencesProvider} (older callers use this name). */
    public final Provider appPreferences;
    public final Provider languageListProvider;
    public Provider languageDataSourceProvider;
    public Provider databaseProvider;
    public Provider translationRepositoryProvider;
    public Provider translateServiceProvider;
    public Provider debugRepositoryProvider;
    public Provider translatorApiProvider;
    public Provider adRepositoryProvider;

    /** The stored language pair, for both entry points that hand it out. */
    @Override
    public Ga.PhraseExpandViewModel languageRepository() {
        return Na.Graph.super.languageRepository();
    }

    public ApplicationComponent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Context appContext = this.context;
        this.appPreferencesProvider = DoubleCheck.provider((Provider<Object>) () -> new AppPreferences(appContext, PreferenceStore.getInstance(appContext)));
        this.appPreferences = this.appPreferencesProvider;
        this.languageListProvider = DoubleCheck.provider((Provider<Object>) () -> languages.LanguageList.instance.get());
        this.adRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new translation.AdRepository(appContext));
        this.languageDataSourceProvider = DoubleCheck.provider((Provider<Object>) () -> new app.translate2.StateController(
                (AppPreferences) appPreferencesProvider.get(), (languages.LanguageList) languageListProvider.get()));
        this.databaseProvider = DoubleCheck.provider((Provider<Object>) () -> com.raltevo.base_lib.database.AppDatabase.Companion.get(appContext));
        this.translationRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.translate2.TranslationRepository());
        this.translateServiceProvider = DoubleCheck.provider((Provider<Object>) () -> new app.translate2.LanguageTranslator(
                (AppPreferences) appPreferencesProvider.get(), (languages.LanguageList) languageListProvider.get()));
        this.debugRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.translate2.DebugRepository(appContext));
        // The debug screen's translator API is the app's translation service
        this.translatorApiProvider = this.translateServiceProvider;
    }

    /** Builds the component that an activity keeps across configuration changes. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ParentComponent build() {
                return new ParentComponent(ApplicationComponent.this);
            }
        };
    }

    /** Hilt's fragment context flag: not set, so fragments keep the default behaviour. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
