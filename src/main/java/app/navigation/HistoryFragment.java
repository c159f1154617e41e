package app.navigation;

/** The injection target of {@link HiltHistoryFragment}: the concrete fragment built on it ({@link VoiceTranslateFragment}). */
public interface HistoryFragment {
}
