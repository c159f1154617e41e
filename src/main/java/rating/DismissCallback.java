package rating;

/** Told when the rating dialog has been dismissed. */
public interface DismissCallback {
    void onDismissed();
}
