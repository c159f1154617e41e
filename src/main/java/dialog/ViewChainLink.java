package dialog;

/**
 * A link of the rating dialog's chain of callbacks (the rate dialog reports to it): each link acts for
 * its screen or hands the call on to the next link.
 */
public interface ViewChainLink extends rate.RateCallback {
    /** The dialog was closed without a choice. */
    void onCancelled();

    /** The user chose to write feedback. */
    void setupViews();

    /** The user chose to rate the app. */
    void refresh();

    /** Closes the chain as the rate dialog goes away on the back key: the links are told it was cancelled. */
    default void unwrapAll() {
        onCancelled();
    }
}
