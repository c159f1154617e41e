package app.ui.callbacks;

/** Hilt injector of HomeActivity: the activity has no injected fields, so nothing is injected. */
public interface HomeActivityInjector {
}
