// Stand-in for Google Mobile Ads' internal flag holder (shrunk name adsupport.AdFlags).
package adsupport;

public final class AdFlags {
    public static final SettingsKey settings = new SettingsKey("settings");

    private AdFlags() {
    }
}
