package app.platform;

import app.util.SdkInfo;

/** The Android SDK level the code runs on, or null off Android (the same value as {@link SdkInfo}). */
public final class SdkVersion {
    public static final Integer value = SdkInfo.sdkInt;

    private SdkVersion() {
    }
}
