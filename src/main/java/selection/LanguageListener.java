package selection;

/** Marks a listener of the language selection screen. */
public interface LanguageListener {
}
