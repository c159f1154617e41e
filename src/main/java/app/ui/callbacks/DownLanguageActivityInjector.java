package app.ui.callbacks;

/** Hilt injector of DownLanguageActivity: the activity has no injected fields, so nothing is injected. */
public interface DownLanguageActivityInjector {
}
