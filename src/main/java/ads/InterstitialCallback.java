package ads;

/** Told when an interstitial request ends: shown and closed, or not shown. */
public interface InterstitialCallback {
    void onInterstitialFinished(boolean shown);
}
