package app.ui.callbacks;

/** Hilt injector of FloatActivity: the activity has no injected fields, so nothing is injected. */
public interface FloatActivityInjector {
}
