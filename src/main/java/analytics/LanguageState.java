package analytics;

/** Where the translation on the result screen came from; the result screen's events are logged per origin. */
public enum LanguageState {
    SPEAK,
    CONVERSATION,
    TEXT,
    IMAGE
}
