package app.debug.ui;

/** Hilt entry point of the debug UI screen (it takes nothing from the component). */
public interface UiActivityEntryPoint {
}
