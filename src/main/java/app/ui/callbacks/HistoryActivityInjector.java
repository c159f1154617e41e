package app.ui.callbacks;

/** Hilt injector of HistoryActivity: the activity has no injected fields, so nothing is injected. */
public interface HistoryActivityInjector {
}
