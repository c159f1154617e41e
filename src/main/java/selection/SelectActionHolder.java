package selection;

/** The language-pick screen currently shown, or null. */
public final class SelectActionHolder {
    public static SelectDataAction current;

    private SelectActionHolder() {
    }
}
