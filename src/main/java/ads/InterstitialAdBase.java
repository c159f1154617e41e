package ads;

/** An interstitial ad slot whose subclasses give the key and the ad unit id. */
public abstract class InterstitialAdBase extends InterstitialAd {
    public InterstitialAdBase(String adKey, String adUnitId) {
        super(adKey, adUnitId);
    }
}
