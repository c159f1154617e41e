package app.ui.callbacks;

/** Hilt injector of TextTranslateActivity: the activity has no injected fields, so nothing is injected. */
public interface TextTranslateActivityInjector {
}
