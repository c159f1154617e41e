package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import com.beta.translator.base_lib.database.AppDatabase;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

public final class HistoryViewModel extends BaseViewModel {
    public final AppDatabase database;

    public HistoryViewModel(
            AppPreferences preferences,
            LanguageList languageList,
            AppDatabase database
    ){
        super(preferences, languageList);
        this.database = database;
    }
    
}
