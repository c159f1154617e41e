package callbacks;

/** Told when the user changes the selected feedback reasons. */
public interface ReasonCallback {
    void onReasonsChanged();
}
