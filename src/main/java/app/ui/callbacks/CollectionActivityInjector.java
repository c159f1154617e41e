package app.ui.callbacks;

/** Hilt injector of CollectionActivity: the activity has no injected fields, so nothing is injected. */
public interface CollectionActivityInjector {
}
