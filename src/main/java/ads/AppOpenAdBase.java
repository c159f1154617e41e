package ads;

/** An app open ad slot whose subclasses give the key and the ad unit id. */
public abstract class AppOpenAdBase extends AppOpenAd {
    public AppOpenAdBase(String adKey, String adUnitId) {
        super(adKey, adUnitId);
    }
}
