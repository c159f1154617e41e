package app.ui.callbacks;

/**
 * What the translation result screen shows: the result, the loading placeholder, or an error
 * (a failed translation, or one that failed for want of a network).
 */
public enum ResultViewState {
    SUCCESS,
    LOADING,
    FAILED,
    NETWORK_WARNING;

    /** The state a finished translation puts the screen in. */
    public static final ResultViewState INSTANCE = SUCCESS;
    /** The network error state. */
    public static final ResultViewState NETWORK_ERROR = NETWORK_WARNING;
}
