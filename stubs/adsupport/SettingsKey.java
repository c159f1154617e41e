// Stand-in for a Google Mobile Ads internal settings key (shrunk name adsupport.SettingsKey).
package adsupport;

public final class SettingsKey {
    public final String name;

    public SettingsKey(String name) {
        this.name = name;
    }
}
