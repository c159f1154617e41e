package language;

/** The screen whose language selector made a language change (the selector reports it with the change). */
public enum ChangeFrom {
    HOME,
    TEXT,
    TEXT_INPUT,
    VOICE,
    CAMERA,
    FILE,
    PHRASE,
    CONVERSATION,
    FLOAT
}
