package app.navigation;

/** Injector of the fragments built on {@link HiltHistoryFragment} (no injected members). */
public interface HiltHistoryFragment_GeneratedInjector {
    void injectHistoryFragment(HistoryFragment fragment);
}
