package app.navigation;

/** Injector of {@link FloatInputFragment}, given by the fragment component of its activity (no injected members). */
public interface FloatInputComponent {
    void injectFloatInputFragment(FloatInputFragment fragment);
}
