package app.ui.callbacks;

/** Hilt injector of SplashActivity: the activity has no injected fields, so nothing is injected. */
public interface SplashActivityInjector {
}
