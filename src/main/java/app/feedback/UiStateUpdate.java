package app.feedback;

/** The kind of a feedback photo tile: the "add" button or a photo being shown. */
public enum UiStateUpdate {
    ADD,
    LOADING
}
