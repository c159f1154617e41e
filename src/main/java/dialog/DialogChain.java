package dialog;

/**
 * A link of the rating dialogs' chain: the star rating a user gave is handed along the chain
 * (each link logs it or acts on it), and the chain is released when the dialog closes. The star
 * rating dialog reports to such a chain.
 */
public interface DialogChain extends rate.StarRateCallback {
    void handleMemoryLevel(int level);

    void releaseChain();
}
