package ads;

/**
 * A listener of an ad loader (AdLoaderBase.addListener): it hears when the loader's ad loads,
 * fails, is asked to show, shows, is clicked and is closed. Every event does nothing unless
 * overridden.
 */
public abstract class AdListener {
    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed() {
    }

    public void onAdShowRequested() {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
