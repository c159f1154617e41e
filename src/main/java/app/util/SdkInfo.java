package app.util;

/** The Android SDK level the code runs on, or null off Android (read once, through reflection). */
public final class SdkInfo {
    public static final Integer sdkInt = readSdkInt();

    private SdkInfo() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
