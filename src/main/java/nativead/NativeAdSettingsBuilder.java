/*
 * Each setter stores one value and returns this same builder, so calls chain; build passes the
 * builder itself to a new NativeAdSettings.
 */
package nativead;

import com.google.android.gms.ads.VideoOptions;

/** Collects the options of a native ad request; build() gives the NativeAdSettings. */
public final class NativeAdSettingsBuilder {
    /**
     * Values used when a setter is never called: all three flags off, firstSetting -1,
     * secondSetting 0, thirdSetting 1, and no video options.
     */
    public boolean firstFlag = false;
    public int firstSetting = -1;
    public int secondSetting = 0;
    public boolean secondFlag = false;
    public int thirdSetting = 1;
    public VideoOptions adOptions;
    public boolean thirdFlag = false;

    public NativeAdSettingsBuilder setFirstFlag(boolean value) {
        this.firstFlag = value;
        return this;
    }

    public NativeAdSettingsBuilder setFirstSetting(int value) {
        this.firstSetting = value;
        return this;
    }

    public NativeAdSettingsBuilder setSecondSetting(int value) {
        this.secondSetting = value;
        return this;
    }

    public NativeAdSettingsBuilder setSecondFlag(boolean value) {
        this.secondFlag = value;
        return this;
    }

    public NativeAdSettingsBuilder setThirdSetting(int value) {
        this.thirdSetting = value;
        return this;
    }

    public NativeAdSettingsBuilder setVideoOptions(VideoOptions value) {
        this.adOptions = value;
        return this;
    }

    public NativeAdSettingsBuilder setThirdFlag(boolean value) {
        this.thirdFlag = value;
        return this;
    }

    /**
     * Each call makes a new NativeAdSettings from the current fields of this one builder, so the
     * builder can be changed and built again.
     */
    public NativeAdSettings build() {
        return new NativeAdSettings(this);
    }
}
