package app.navigation;

/** Injector of the fragments built on {@link HiltCollectionFragment} (no injected members). */
public interface HiltCollectionFragment_GeneratedInjector {
    void injectCollectionFragment(CollectionFragment fragment);
}
