/*
 * Acts as the Provider for one of eleven view models, chosen by an index fixed at construction. On
 * each get it pulls that view model's dependencies from the shared ApplicationComponent's
 * providers and passes them to a new view model instance, so nothing is cached here. Dependencies
 * are cast from the providers' raw results, and the index range 0 to 10 must match the indices
 * ViewModelFactories assigns.
 */
package app.injection;

import com.raltevo.base_lib.database.AppDatabase;

import app.remoteconfig.AppPreferences;
import app.translate2.DebugRepository;
import app.translate2.LanguageDataSource;
import app.translate2.TranslateService;
import app.translate2.TranslationRepository;
import javax.inject.Provider;
import languages.LanguageList;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.debug.DebugViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FloatViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HomeViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.SettingViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.TextTranslateViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.VoiceInputViewModel;

public final class ViewModelFactory implements Provider {
    public final ApplicationComponent component;
    /**
     * Index into the switch in get; values outside 0 to 10 are accepted here but fail on the first
     * get.
     */
    public final int viewModelIndex;

    public ViewModelFactory(ApplicationComponent component, int viewModelIndex) {
        this.component = component;
        this.viewModelIndex = viewModelIndex;
    }

    @Override
    public final Object get() {
        // Every case calls the providers' get again, so each view model receives whatever instance
        // those providers return at that moment, shared or new depending on the provider.
        return switch (this.viewModelIndex) {
            // Java evaluates constructor arguments left to right, so in the one-line cases
            // providers run in argument order; here that is preferences, then the language list,
            // then the language data source.
            case 0 -> new CameraViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (LanguageDataSource) component.languageDataSourceProvider.get());
            case 1 -> new CollectionViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (AppDatabase) component.databaseProvider.get());
            case 2 -> new DebugViewModel((DebugRepository) component.debugRepositoryProvider.get());
            case 3 -> new FloatViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get());
            case 4 -> new HistoryViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (AppDatabase) component.databaseProvider.get());
            // HomeViewModel gets five dependencies, the most of any one-line case, with the
            // translation repository resolved first.
            case 5 -> new HomeViewModel((TranslationRepository) component.translationRepositoryProvider.get(), (AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (LanguageDataSource) component.languageDataSourceProvider.get(), (TranslateService) component.translateServiceProvider.get());
            case 6 -> {
                // Dependencies are resolved in this order before the arguments are arranged
                AppPreferences appPreferences = (AppPreferences) component.appPreferencesProvider.get();
                // The resolution order (preferences, database, language list, data source,
                // service, repository) differs from the argument order below; moving these lines
                // changes only when each provider runs, not what the view model receives.
                AppDatabase database = (AppDatabase) component.databaseProvider.get();
                LanguageList languageList = (LanguageList) component.languageListProvider.get();
                LanguageDataSource languageDataSource = (LanguageDataSource) component.languageDataSourceProvider.get();
                TranslateService translateService = (TranslateService) component.translateServiceProvider.get();
                TranslationRepository translationRepository = (TranslationRepository) component.translationRepositoryProvider.get();
                yield new PhotoPreviewViewModel(database, languageList, appPreferences, translationRepository, languageDataSource, translateService);
            }
            case 7 -> {
                // The same six dependencies as index 6 are resolved here in a different order but
                // passed in the same argument order as PhotoPreviewViewModel.
                AppDatabase database = (AppDatabase) component.databaseProvider.get();
                AppPreferences appPreferences = (AppPreferences) component.appPreferencesProvider.get();
                TranslationRepository translationRepository = (TranslationRepository) component.translationRepositoryProvider.get();
                LanguageList languageList = (LanguageList) component.languageListProvider.get();
                LanguageDataSource languageDataSource = (LanguageDataSource) component.languageDataSourceProvider.get();
                TranslateService translateService = (TranslateService) component.translateServiceProvider.get();
                yield new ResultViewModel(database, languageList, appPreferences, translationRepository, languageDataSource, translateService);
            }
            case 8 -> new SettingViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (TranslationRepository) component.translationRepositoryProvider.get());
            case 9 -> new TextTranslateViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (LanguageDataSource) component.languageDataSourceProvider.get(), (TranslateService) component.translateServiceProvider.get());
            case 10 -> new VoiceInputViewModel((AppPreferences) component.appPreferencesProvider.get(), (LanguageList) component.languageListProvider.get(), (LanguageDataSource) component.languageDataSourceProvider.get(), (TranslateService) component.translateServiceProvider.get());
            // An index with no case throws AssertionError carrying that index; for example, a
            // factory built with 11 fails here on its first get.
            default -> throw new AssertionError(this.viewModelIndex);
        };
    }
}
