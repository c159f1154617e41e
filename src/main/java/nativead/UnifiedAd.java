package nativead;

/** A loaded unified native ad, passed to UnifiedNativeAdLoadedListener. */
public interface UnifiedAd {
    String getHeadline();

    String getBody();

    String getCallToAction();

    void destroy();
}
