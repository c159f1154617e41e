// Stand-in for Google Mobile Ads' client settings holder (shrunk name app.ads.AdSettings): its flag reader is
// the client flag registry (AdsConfig), where every flag reads false, as no ads run here.
package app.ads;

public final class AdSettings {
    public static final AdSettings current = new AdSettings();

    public final AdsConfig.Values flagReader = AdsConfig.flags.values;

    private AdSettings() {
    }
}
