package app.ui.callbacks;

/** Hilt injector of TranslateResultActivity: the activity has no injected fields, so nothing is injected. */
public interface TranslateResultActivityInjector {
}
