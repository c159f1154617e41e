package base;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.AppPreferences;

import languages.LanguageList;

/** Base of the Java screens' view models: holds the app's preferences and language list they are built with. */
public abstract class BaseViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final LanguageList languageList;

    public BaseViewModel(AppPreferences preferences, LanguageList languageList) {
        this.preferences = preferences;
        this.languageList = languageList;
    }

    /** The app's preferences (read as {@code appPreferences} from Kotlin). */
    public final AppPreferences getAppPreferences() {
        return preferences;
    }
}
