package app.ui.callbacks;

/** Hilt injector of PhotoPreviewActivity: the activity has no injected fields, so nothing is injected. */
public interface PhotoPreviewActivityInjector {
}
