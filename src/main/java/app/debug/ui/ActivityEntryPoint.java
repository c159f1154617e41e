package app.debug.ui;

/** Hilt entry point of the debug screen: its translator API and preferences come from the singleton component. */
public interface ActivityEntryPoint {
}
