package callbacks;

/**
 * The events of one ad slot, as the ad classes report them to whoever listens. Each event has
 * several names in the code; every name hands on to the next of its event, so a listener that
 * overrides any one of them receives the event whichever name the reporter calls:
 * loaded: onAdLoaded -> onLoaded; load failed: onError -> onAdFailedToLoad -> onLoadFailed ->
 * onAdLoadFailed -> onFailed; show result: onResult -> onShowResult -> onAdShown -> onShowRequested;
 * opened: onAdOpened -> onShowed.
 */
public abstract class AdEventCallback {
    public AdEventCallback() {
    }

    public void onAdLoaded() {
        onLoaded();
    }

    public void onLoaded() {
    }

    public void onError(String message) {
        onAdFailedToLoad(message);
    }

    public void onAdFailedToLoad(String message) {
        onLoadFailed(message);
    }

    public void onLoadFailed(String message) {
        onAdLoadFailed(message);
    }

    public void onAdLoadFailed(String message) {
        onFailed(message);
    }

    public void onFailed(String message) {
    }

    public void onResult(boolean shown) {
        onShowResult(shown);
    }

    public void onShowResult(boolean shown) {
        onAdShown(shown);
    }

    public void onAdShown(boolean shown) {
        onShowRequested(shown);
    }

    public void onShowRequested(boolean shown) {
    }

    public void onAdOpened() {
        onShowed();
    }

    public void onShowed() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
