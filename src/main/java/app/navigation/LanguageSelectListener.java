package app.navigation;

/** Injector of {@link FloatResultFragment}, given by the fragment component of its activity (no injected members). */
public interface LanguageSelectListener {
    void injectFloatResultFragment(FloatResultFragment fragment);
}
