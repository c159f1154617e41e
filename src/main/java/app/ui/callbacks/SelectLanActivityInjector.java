package app.ui.callbacks;

/** Hilt injector of SelectLanActivity: the activity has no injected fields, so nothing is injected. */
public interface SelectLanActivityInjector {
}
