/*
 * Immutable snapshot of a NativeAdSettingsBuilder. The constructor copies its three flags, three
 * int settings and video options into final fields, so later reassignment of builder fields does
 * not change an existing settings object.
 */
package nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdSettings {

    public final boolean firstFlag;
    public final int firstSetting;
    public final int secondSetting;
    public final boolean secondFlag;
    public final int thirdSetting;
    public final VideoOptions adOptions;
    public final boolean thirdFlag;

    public NativeAdSettings(NativeAdSettingsBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.firstSetting = builder.firstSetting;
        this.secondSetting = builder.secondSetting;
        this.secondFlag = builder.secondFlag;
        this.thirdSetting = builder.thirdSetting;
        this.adOptions = builder.adOptions;
        this.thirdFlag = builder.thirdFlag;
    }
}
