package app.ui.callbacks;

/** What the text screen is doing: its text is being edited (keyboard up), or read. */
public enum ScreenMode {
    NORMAL,
    EDITING
}
