package app.debug.ui;

import android.content.Context;

import strings.StringDecoder;

import prefs.PreferenceStore;

import ads.AdManager;

public final class DebugSettings {
    public static volatile DebugSettings instance;
    public static final String settingsKey = StringDecoder.decode("", "");
    public static final String firebaseToggleKey = StringDecoder.decode("", "");
    public static final String storageKey = StringDecoder.decode("", "");
    public static final String serverFirstToggleKey = StringDecoder.decode("", "");
    public static final String serverSecondToggleKey = StringDecoder.decode("", "");
    public static final String serverThirdToggleKey = StringDecoder.decode("", "");
    public static final String serverFourthToggleKey = StringDecoder.decode("", "");
    public static final String serverFifthToggleKey = StringDecoder.decode("", "");
    public static final String sharedToggleKey = StringDecoder.decode("", "");
    public static final String serverSeventhToggleKey = StringDecoder.decode("", "");
    public static final String serverEighthToggleKey = StringDecoder.decode("", "");
    public static final String optionKey = StringDecoder.decode("", "");
    public static final String adToggleKey = StringDecoder.decode("", "");
    public static final String flagKey = StringDecoder.decode("", "");
    public static final String exclusiveToggleKey = StringDecoder.decode("", "");
    public static final String adSecondToggleKey;
    public static final String adThirdToggleKey;
    public static final String adFourthToggleKey;
    public static final String adFifthToggleKey;
    public static final String serverNinthToggleKey;
    public static final AdManager companion;
    // The same companion under the name the ad code uses
    public static final AdManager Companion;
    public final Context context;
    public String value = "";

    public DebugSettings(Context context2) {
        StringDecoder.decode("", "");
        this.context = context2;
    }

    // Loads the stored value lazily on first access
    public final String getValue() {
        if (this.value.length() == 0) {
            this.value = PreferenceStore.getInstance(this.context).getString(storageKey, "");
        }
        return this.value;
    }

    public final void setValue(String str) {
        StringDecoder.decode("", "");
        this.value = str;
        PreferenceStore.putString(PreferenceStore.getInstance(this.context), storageKey, this.value);
    }

    // Makes the debug settings (and so the debug ad-unit overrides they hold) before ads are set up
    public static void enhanceDebugInfo(Context context) {
        companion.getInstance(context);
    }

    // Brings the debug settings (debug ad-unit overrides) up to date before a screen shows ads
    public static void update(Context context) {
        companion.getInstance(context);
    }

    // A screen that may show the app open ad has resumed: its debug settings are made before the ad loads
    public static void onActivityResumed(android.app.Activity activity) {
        enhanceDebugInfo(activity);
    }

    static {
        StringDecoder.decode("", "");
        adSecondToggleKey = StringDecoder.decode("", "");
        adThirdToggleKey = StringDecoder.decode("", "");
        adFourthToggleKey = StringDecoder.decode("", "");
        adFifthToggleKey = StringDecoder.decode("", "");
        serverNinthToggleKey = StringDecoder.decode("", "");
        companion = new AdManager(22, 0);
        Companion = companion;
    }
}
