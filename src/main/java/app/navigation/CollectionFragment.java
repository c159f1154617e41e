package app.navigation;

/** The injection target of {@link HiltCollectionFragment}: the concrete fragment built on it ({@link TextTranslateFragment}). */
public interface CollectionFragment {
}
