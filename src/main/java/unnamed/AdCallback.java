package unnamed;

/** Told once the app open ad's turn is over: shown or not. */
public interface AdCallback {
    void onComplete(boolean shown);
}
