package camera;

/** Hilt injector of CameraActivity: the activity has no injected fields, so nothing is injected. */
public interface CameraActivityInjector {
}
