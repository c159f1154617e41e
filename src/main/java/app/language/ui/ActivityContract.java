package app.language.ui;

/**
 * The screen that hosts the app-language list and hears its choice: {@link AppLanguageAdapter}
 * keeps it as its listener, and the list's click action saves the chosen language on it and
 * restarts the app from the home screen.
 */
public interface ActivityContract {
}
