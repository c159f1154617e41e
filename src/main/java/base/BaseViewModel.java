package base;

import androidx.lifecycle.ViewModel;

import app.remoteconfig.AppPreferences;

import languages.LanguageList;

/** Base of the Java screens' view models: holds the app's preferences and language list they are built with. */
public abstract class BaseViewModel extends ViewModel {
    public final AppPreferences preferences;
    public final LanguageList languageList;
    /** The preferences the feedback mail reads its details from (the rating dialogs' "feedback" step). */
    public final AppPreferences feedbackData;

    public BaseViewModel(AppPreferences preferences, LanguageList languageList) {
        this.preferences = preferences;
        this.feedbackData = preferences;
        this.languageList = languageList;
    }

    /** Records that the user rated the app ([stars] of five), so the rating prompt is not offered again. */
    public void setRating(int stars) {
        preferences.prefs.putBoolean(AppPreferences.rateFlagKey, true);
        preferences.rateEnabledCache = Boolean.TRUE;
    }

    /** The app's preferences (read as {@code appPreferences} from Kotlin). */
    public final AppPreferences getAppPreferences() {
        return preferences;
    }
}
