package Ga;

/** Where a language change came from. */
public enum ChangeSource {
    /** Picked in the language list. */
    SELECT,
    /** Source and target swapped. */
    SWAP,
    /** Found by language detection. */
    DETECT,
    /** Restored from the saved choice. */
    RESTORE
}
