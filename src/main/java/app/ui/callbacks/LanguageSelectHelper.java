package app.ui.callbacks;

import logging.Logger;

/** Logs the steps of the consent and language flows under one tag. */
public final class LanguageSelectHelper {
    private static final LanguageSelectHelper INSTANCE = new LanguageSelectHelper();

    private LanguageSelectHelper() {
    }

    public static LanguageSelectHelper getInstance() {
        return INSTANCE;
    }

    public final void logMessage(String message) {
        Logger.log("LanguageSelect", message);
    }
}
