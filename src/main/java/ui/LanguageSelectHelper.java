package ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.Logger;

/**
 * The crash reporter as the screens reach it (getInstance().recordException(e)): the exception is
 * logged here and handed to Crashlytics (a stand-in that sends nothing).
 */
public final class LanguageSelectHelper {

    private static final LanguageSelectHelper INSTANCE = new LanguageSelectHelper();

    private LanguageSelectHelper() {
    }

    public static LanguageSelectHelper getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Logger.log("LanguageSelectHelper", "recordException: " + throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
